/*
 * A final component whose constructor hands the shared context holder instance to its base.
 */
package com.quavotix.appupdates;

public final class AppConfig extends BaseAppComponent {

    public AppConfig() {
        super(AppContextHolder.getInstance());
    }

}
