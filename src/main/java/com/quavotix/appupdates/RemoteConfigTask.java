/*
 * A completion callback for a Boolean Task that branches on kind: kind 11 moves a splash screen
 * on, and any other kind treats owner as a FirebaseRemoteConfig and payload as the activity to act
 * on. On that path, a successful fetch with non-empty JSON is parsed into ConfigData, which leads
 * to an update dialog, an update screen, or saving the ad settings. Every other outcome sets the
 * shared Myapplication.isAdLoading flag.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import com.quavotix.appupdates.ads.AdsConstant;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.AppUpdateActivity;
import com.quavotix.appupdates.ads.ConfigData;
import com.quavotix.appupdates.activity.SplashActivity;
import com.quavotix.appupdates.open.Myapplication;

// One callback class shared by several call sites; kind selects the body that runs.
public final class RemoteConfigTask implements OnCompleteListener<Boolean> {
    /**
     * kind picks which body runs in onComplete. owner and payload are cast to
     * whatever that body expects, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (this.kind) {
            case 11: {
                // The splash screen's open-ad step is over, loaded or not: move on.
                SplashActivity splash = (SplashActivity) this.owner;
                splash.navigateNext();
                return;
            }
            default: {
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.owner;
                AppUpdateBaseActivity activity = (AppUpdateBaseActivity) this.payload;
                if (task.isSuccessful()) {
                    AdsConstant constant = AdsConstant.INSTANCE;
                    String json = remoteConfig.getString(constant.getCONFIG_KEY());
                    // An empty value skips parsing entirely and only sets the ad-loading flag.
                    boolean hasJson = json.length() > 0;
                    if (hasJson) {
                        try {
                            ConfigData data = new Gson().fromJson(json, ConfigData.class);
                            // A non-empty redirect link takes priority over the version check, and
                            // a null link throws here, which the catch below absorbs.
                            boolean hasRedirect = data.getRedirectLink().length() > 0;
                            if (hasRedirect) {
                                activity.showUpdateDialog(data.getRedirectLink());
                            } else if (14L < remoteConfig.getLong(constant.getCONFIG_KEY_IS_UPDATE_APP_VERSION())) {
                                // Reached when the remote version value exceeds 14: for example 15
                                // opens AppUpdateActivity, while 14 falls through to saving the
                                // settings.
                                activity.startActivity(new Intent(activity, AppUpdateActivity.class));
                            } else {
                                // Only this branch stores the parsed config; the redirect and
                                // update branches leave isAdLoading unchanged.
                                new AdsPreferences(activity).putData(data, remoteConfig);
                                Myapplication.isAdLoading = true;
                            }
                        } catch (Exception e) {
                            // A failure while parsing or reading the config is logged and handled
                            // like missing config, so the flag is still set.
                            Myapplication.isAdLoading = true;
                            Log.e("", "remoteConfig error " + e.getMessage());
                        }
                    } else {
                        Myapplication.isAdLoading = true;
                    }
                } else {
                    Myapplication.isAdLoading = true;
                    // getException may return null, which is why the log message checks it first.
                    Throwable error = task.getException();
                    Log.e("", "remoteConfig Fetch failed " + (error != null ? error.getMessage() : null));
                }
                return;
            }
        }
    }

    public RemoteConfigTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
