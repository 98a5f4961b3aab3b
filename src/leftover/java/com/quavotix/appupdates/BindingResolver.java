/*
 * Looks up a Provider by qualifier string. A hit in the providers map is returned as is for any
 * kind; otherwise the kind picks a second source. Kind 1 asks the parent resolver; kind 4 tries
 * typedProviders, then fallbackProviders. Results from the second sources come wrapped in a
 * ProviderWrapper that turns the supplied value into a ListProvider. Any other kind, or a miss
 * everywhere, returns null.
 */
package com.quavotix.appupdates;

import java.util.List;
import java.util.Map;

public final class BindingResolver implements Resolver {

    /**
     * Checked first for every kind, so an entry here shadows the parent and both list maps.
     */
    public final Map providers;

    public final Map fallbackProviders;

    public final Map typedProviders;

    /**
     * Asked for the root resolver only on a kind 1 miss, so the parent is not fetched for lookups
     * that don't need it.
     */
    public final ParentResolver parentResolver;

    /**
     * A null config.parent turns off parent delegation, and kind 1 misses return null.
     */
    public final ProviderConfig config;

    public BindingResolver(
            Map providers,
            Map fallbackProviders,
            Map typedProviders,
            ParentResolver parentResolver,
            ProviderConfig config) {
        this.providers = providers;
        this.fallbackProviders = fallbackProviders;
        this.typedProviders = typedProviders;
        this.parentResolver = parentResolver;
        this.config = config;
    }

    @Override
    public final Provider resolveBinding(int kind, String qualifier) {
        Provider binding = (Provider) providers.get(qualifier);
        if (binding != null) {
            return binding;
        }
        // kind 1 asks the parent resolver, kind 4 looks in the typed and fallback maps
        switch(kind) {
            case 1:
                if (config.parent == null) {
                    return null;
                }
                Resolver root = (Resolver) this.parentResolver.get();
                // The parent receives the same kind, so its own lookup can delegate further up in
                // turn.
                binding = root.resolveBinding(kind, qualifier);
                if (binding == null) {
                    return null;
                }
                return new ProviderWrapper(binding, value -> new ListProvider((ResolvedValue) value));
            case 4:
                return resolveListBinding(qualifier);
            default:
                return null;
        }
    }

    /**
     * The typed map wins when a qualifier appears in both maps. Its values are cast to List, while
     * fallback values are cast to ResolvedValue before becoming a ListProvider.
     */
    private Provider resolveListBinding(String qualifier) {
        TypedProvider listKeyProvider = (TypedProvider) typedProviders.get(qualifier);
        if (listKeyProvider != null) {
            return new ProviderWrapper(listKeyProvider, value -> new ListProvider((List) value));
        }
        Provider typedListProvider = (Provider) fallbackProviders.get(qualifier);
        if (typedListProvider != null) {
            return new ProviderWrapper(typedListProvider, value -> new ListProvider((ResolvedValue) value));
        }
        return null;
    }
}
