package com.quavotix.appupdates;

/**
 * Told when an app open ad has finished showing. Nothing follows: the user goes back to the
 * screen the ad covered.
 */
public class Navigation {
    public void onShowAdComplete() {
    }
}
