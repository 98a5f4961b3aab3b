/*
 * A BaseAppComponent built with DispatcherDefaults.getMain(), adding nothing further.
 */
package com.quavotix.appupdates;

public final class MainDispatcher extends BaseAppComponent {
    public MainDispatcher() {
        super(DispatcherDefaults.getMain());
    }
}
