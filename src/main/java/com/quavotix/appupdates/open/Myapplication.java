/*
 * Tracks the screen in front and asks AppOpenAdManager to show an app open ad over it when the
 * whole app returns to the foreground. onCreate subscribes to both process-wide and per-activity
 * lifecycle events and builds the manager. onActivityStarted and onActivityDestroyed keep
 * currentActivity current, and onMoveToForeground reads it. The static fields hold process-wide
 * state rather than per-instance state.
 */
package com.quavotix.appupdates.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quavotix.appupdates.AppOpenAdManager;
import com.quavotix.appupdates.Navigation;

public final class Myapplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final String logTag = "MyApplicationOpenADS";
    public AppOpenAdManager adManager;
    public Activity currentActivity;

    /**
     * Starts true, and while it stays true onMoveToForeground shows no ad.
     */
    public static boolean isFirstLaunch = true;
    public static final MutableLiveData adLoadedState = new MutableLiveData<>();
    public static final MutableLiveData adFailedState = new MutableLiveData<>();
    public static int lastActivityId = -1;
    public static boolean isAdShowing = false;
    public static int activityCount = 0;
    public static boolean wasInBackground = false;
    public static boolean isAdLoading = false;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The process lifecycle reports the app as a whole, so onMoveToForeground fires once per
        // return to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        // The callbacks null-check adManager, so any event arriving before this assignment is
        // ignored.
        adManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While the manager reports an ad on screen, an activity started then is not recorded as
        // the current screen.
        if (adManager == null || adManager.isShowingAd) return;
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroyed screen is not kept; the next started one is recorded.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
    /**
     * ON_START of the process lifecycle fires when the first activity starts after all were
     * stopped, including the initial launch; an ad is requested only if the flag is false, a
     * manager exists and a screen is recorded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Log.e(logTag, "onMoveToForeground");

        if (!isFirstLaunch) {
            if (adManager != null) {
                if (currentActivity != null) {
                    if (currentActivity != null) {
                        adManager.showAdIfAvailable(currentActivity, new Navigation());
                    }
                }
            }
        }
    }
}
