/*
 * Builds a ScreenComponent on demand from ten injected sources, acting as a ValueProvider. The
 * constructor stores each source in a ParentResolver field. get() then reads each one back, either
 * by calling its get() or by casting it to the concrete holder it was built from and reading that
 * holder's field. It passes the results to the ScreenComponent constructor in a fixed order.
 */
package com.quavotix.appupdates;

import android.view.ViewGroup;

public final class ScreenComponentProvider implements ValueProvider {
    public final ParentResolver usageProvider;
    public final ParentResolver dataProvider;
    public final ParentResolver repositoryProvider;
    public final ParentResolver clockProvider;
    public final ParentResolver preferenceProvider;
    public final ParentResolver viewProvider;
    public final ParentResolver containerProvider;
    public final ParentResolver statsProvider;
    public final ParentResolver settingsProvider;
    public final ParentResolver colorProvider;

    @Override
    public final ScreenComponent get() {
        // Every call builds a new ScreenComponent. The casts succeed because the constructor took
        // these exact holder types, so changing a constructor parameter type means changing the
        // matching cast here.
        return new ScreenComponent((UsageRepository) this.usageProvider.get(), ((DataSourceHolder) this.dataProvider).getClientOptions(), ((ConstantSupplier) this.repositoryProvider).value, ((ClockHolder) this.clockProvider).value, ((PreferencesHolder) this.preferenceProvider).value, (ViewSource) ((ViewHolderSource) this.viewProvider).source.instance, (ViewGroup) ((ContainerHolder) this.containerProvider).source.instance, (StatsSource) this.statsProvider.get(), (SettingsSource) this.settingsProvider.get(), (ClientSession) this.colorProvider.get());
    }

    public ScreenComponentProvider(ProviderOwner providerOwner, DataSourceHolder dataSourceHolder, ConstantSupplier constantSupplier, ClockHolder clockHolder, PreferencesHolder preferencesHolder, ViewHolderSource viewHolderSource, ContainerHolder containerHolder, ParentResolver parentResolver, ParentResolver parentResolver2, ParentResolver parentResolver3) {
        this.usageProvider = providerOwner;
        this.dataProvider = dataSourceHolder;
        this.repositoryProvider = constantSupplier;
        this.clockProvider = clockHolder;
        this.preferenceProvider = preferencesHolder;
        this.viewProvider = viewHolderSource;
        this.containerProvider = containerHolder;
        this.statsProvider = parentResolver;
        this.settingsProvider = parentResolver2;
        this.colorProvider = parentResolver3;
    }
}
