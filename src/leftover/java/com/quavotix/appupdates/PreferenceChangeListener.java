/*
 * One listener class with two behaviours chosen by type. Type 0 walks the owner registry's
 * subscriptions while holding the owner's monitor, and stamps the current time into the model's
 * tracker for each subscription watching the changed preference under this key. Any other type
 * reloads this key's value from the owner's preferences into its cached value.
 */
package com.quavotix.appupdates;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public final Object owner;
    public final String key;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                // The subscription list is iterated while the owner's monitor is held.
                synchronized (this.owner) {
                    Iterator it = ((ArrayList) ((PrefsRegistry) this.owner).subscriptions).iterator();
                    while (it.hasNext()) {
                        Subscription subscription = (Subscription) it.next();
                        String str2 = this.key;
                        PrefsRegistry prefsRegistry = subscription.registry;
                        Map map = subscription.watchedKeys;
                        prefsRegistry.getClass();
                        // The key names a group in watchedKeys, and the changed preference must be
                        // in that group's set. For example, "a" mapped to {"x"} reacts only when
                        // "x" changes.
                        if (map.containsKey(str2) && ((Set) map.get(str2)).contains(str)) {
                            PrefsModel prefsModel = prefsRegistry.model;
                            ((ChangeNotifier) prefsModel.timeSource).getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            ((Clock2) prefsModel.tracker).set(-1L, currentTimeMillis);
                        }
                    }
                }
                return;
            default:
                ((Provider2) this.owner).cachedValue.set(Utils.getValue(((Provider2) this.owner).preferences, this.key));
                return;
        }
    }

    /**
     * For type 0 the owner must be a PrefsRegistry, and for any other type a Provider2, or the
     * casts in the callback fail.
     */
    public PreferenceChangeListener(int i, Object obj, String str) {
        this.type = i;
        this.owner = obj;
        this.key = str;
    }
}
