/*
 * Keeps track of the app's foreground activity and, when the whole process comes to the
 * foreground, decides whether to show a held app-open ad. fetchAd loads an ad through
 * AppOpenAdLoader only when the active network is validated and no ad is held yet, taking the ad
 * unit id from the "ads_data" preferences. showAdIfAvailable hands the held ad the current
 * activity and its show callback through a parcel transaction. Decisions share the companion's
 * currentActivity and the Myapplication flags shouldShowFallback, pendingColdStart and
 * skipNextResume. When nothing can be loaded or shown while shouldShowFallback is set, the flag is
 * cleared and fallbackListener is told.
 */
package com.quavotix.appupdates.open

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.quavotix.appupdates.ActivityWrapper
import com.quavotix.appupdates.AdDismissHandler
import com.quavotix.appupdates.AdErrorLogger
import com.quavotix.appupdates.AdLoadCallback
import com.quavotix.appupdates.AdRequestConfig
import com.quavotix.appupdates.AdRequestWrapper
import com.quavotix.appupdates.AppOpenAdLoader
import com.quavotix.appupdates.DelayedAdTask
import com.quavotix.appupdates.IAppOpenAd
import com.quavotix.appupdates.ParcelUtils

@Suppress("KotlinConstantConditions")
class AppOpenManager(val application: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Nothing in this class assigns it, so fetchAd starts a load only while it is null and
     * showAdIfAvailable shows only once it is set elsewhere.
     */
    var appOpenAd: AppOpenAdLoader? = null


    companion object {
        /**
         * This is shared by all instances, updated on activity create, start and resume, and
         * cleared when that activity is destroyed.
         */
        var currentActivity: Activity? = null
        /**
         * Picks the preference key for the ad unit id in fetchAd: true reads
         * "openAdResumePriority", false reads "openAdResumeMedium".
         */
        var useResumePriority = true
    }

    init {

        this.application.registerActivityLifecycleCallbacks(this)
        // The process observer delivers ON_START once when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Log.d("hello123456789", "AppOpenManager")
        // The constructing thread must have a Looper, or the !! throws; DelayedAdTask then runs
        // once, about one second later, with this manager.
        Handler(Looper.myLooper()!!).postDelayed(
            DelayedAdTask(this, 0),
            1000L
        )
    }

    /**
     * Without a validated network this returns before the fallback block, so shouldShowFallback
     * stays set and no listener is told.
     */
    fun fetchAd(showAd: Boolean) {

        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        // Get the network capabilities of the connected network
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // Connection available
        } else {
            // No connection available
            return
        }

        Log.d("hello123456789", "Called fetchAd1")
        // showAd is only carried into the callback; this method never shows anything itself.
        val callback = AdLoadCallback(this, showAd, 0)
        if (appOpenAd == null) {
            // Check if network is available
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            // Get the network capabilities of the connected network
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // Connection available
                val adId =
                    if (useResumePriority) {
                        application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                            .apply { edit() }
                            .getString("openAdResumePriority", "")!!
                    } else {
                        application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                            .apply { edit() }
                            .getString("openAdResumeMedium", "")!!
                    }
                val req = AdRequestConfig(12)
                AppOpenAdLoader.load(application, adId, AdRequestWrapper(req), callback)
                // Returning here means the fallback block runs only when an ad is already held or
                // this second network check fails.
                return
            }
        }
        // No ad is loaded here: release a caller that is waiting for one
        Log.e("hello123456789", "dowjn")
        if (Myapplication.shouldShowFallback) {
            Log.e("hello123456789", "dowjn 2")
            // Clearing the flag before calling the listener limits it to one notification each
            // time the flag is set.
            Myapplication.shouldShowFallback = false
            Myapplication.fallbackListener?.onAdFallback()
        }
    }

    fun showAdIfAvailable(shouldFetch: Boolean) {
        Log.d("hello123456789", "showAdIfAvailable")
        val loadedAd = appOpenAd
        if (loadedAd != null) {
            // The dismiss handler is replaced before the activity check, so it changes even when
            // the method then returns without showing.
            loadedAd.showCallback.dismissHandler = AdDismissHandler(this, shouldFetch)
            // Nothing is shown while no live activity has been created, started or resumed.
            val activity = currentActivity ?: return
            try {

                val iAppOpenAd: IAppOpenAd = loadedAd.ad
                val _data = iAppOpenAd.createParcel()
                // The activity wrapper is written before the show callback, and the receiving side
                // reads a parcel back in the order it was written.
                ParcelUtils.write(_data, (ActivityWrapper(activity)))
                ParcelUtils.write(_data, (loadedAd.showCallback))
                iAppOpenAd.transact(_data, 4)
            } catch (e: RemoteException) {
                // A failed transaction is only logged; the fallback listener is not told.
                AdErrorLogger.log(e)
            }
        } else {
            Log.d("hello123456789", "show if else ${Myapplication.shouldShowFallback}")
            if (Myapplication.shouldShowFallback) {
                Log.d("hello123456789", "show if else")
                Myapplication.shouldShowFallback = false
                Myapplication.fallbackListener?.onAdFallback()
            }
        }
    }

    /**
     * Runs on ON_START despite its name, and checks in order: a cold-start show, a one-time skip,
     * the activity guards, then the "isOpenResumeOn" preference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        Log.d("hello123456789", "onResume ON_START + ${Myapplication.skipNextResume}")

        // For example, with pendingColdStart true, skipNextResume false and a current activity
        // named MainActivity, the fallback is armed and pendingColdStart cleared; if no ad is
        // held, showAdIfAvailable calls the listener at once. With no current activity or an
        // AdActivity, pendingColdStart stays true for a later start.
        if (Myapplication.pendingColdStart && !Myapplication.skipNextResume) {
            // Don't show ad if current activity is AdActivity
            val currentActivityName = currentActivity?.localClassName
            if (currentActivityName != null && !currentActivityName.contains("AdActivity", ignoreCase = true)) {
                Myapplication.shouldShowFallback = true
                Myapplication.pendingColdStart = false
                showAdIfAvailable(true)
                return
            }
        }

        // The flag suppresses exactly one foreground start and is then cleared.
        if (Myapplication.skipNextResume) {
            Myapplication.skipNextResume = false
            return
        }

        currentActivity?.let { activity ->
            val className = activity.localClassName
            if (className.contains("AdActivity", ignoreCase = true)) {
                Myapplication.skipNextResume = false
                return
            }
        } ?: run {
            Myapplication.skipNextResume = false
            return
        }

        if (currentActivity!!.localClassName.contains("SplashActivity", ignoreCase = true)) {
            Myapplication.skipNextResume = false
            return
        }

        val sharedPreferences =
            application.getSharedPreferences(
                "ads_data",
                Context.MODE_PRIVATE
            )
        sharedPreferences.edit()
        val isAdOnPreference = sharedPreferences.getString("isOpenResumeOn", "")!!
        // Only the exact string "1" enables the show; a missing key reads as "" and skips.
        if (isAdOnPreference == "1") {
            showAdIfAvailable(true)
        } else {
            Myapplication.skipNextResume = false
            return
        }

    }


    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    /**
     * Created, started and resumed all set the activity, while paused and stopped leave it, so the
     * last activity to reach any of those three steps wins.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps the field when an activity that is no longer current is
        // destroyed after another has taken over.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
}
