/*
 * Listens for Remote Config values pushed while the app runs: each update is activated, then
 * handed to RemoteConfigTask with the same config and activity, and a failed listen is only
 * logged.
 */
package com.quavotix.appupdates;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Applies a live Remote Config update the same way as the one-time fetch. */
public final class ConfigUpdateHandler implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final AppUpdateBaseActivity activity;

    public ConfigUpdateHandler(FirebaseRemoteConfig remoteConfig, AppUpdateBaseActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // Passing the activity to addOnCompleteListener scopes the callback to it, so the callback
        // is removed when the activity stops.
        remoteConfig.activate().addOnCompleteListener(activity, new RemoteConfigTask(remoteConfig, 0, activity));
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Log.e("", "remoteConfig update failed " + error.getMessage());
    }
}
