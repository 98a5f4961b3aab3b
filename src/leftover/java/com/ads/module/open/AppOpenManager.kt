/*
 * Drives app-open ads for the whole process. It registers for every activity's lifecycle
 * callbacks, which keep currentActivity pointing at the latest activity, and for the process
 * lifecycle, whose ON_START runs onResume. fetchAd checks the ads flag and a validated network
 * before requesting a single AppOpenAd, and showAdIfAvailable shows the held ad on currentActivity
 * or falls back to fallbackAd. The appOpenAd reference, the adRequested flag and the shared
 * AdState fields carry state between these paths. When a show is pending but cannot happen, or the
 * shown ad is dismissed, pendingShow is cleared and AdState.callback gets onDismissed.
 */
package com.ads.module.open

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
import com.google.android.gms.ads.AdActivity
import com.quavotix.appupdates.AdState
import com.quavotix.appupdates.AdRequestConfig
import com.quavotix.appupdates.AdsPrefs
import com.quavotix.appupdates.AppOpenAd
import com.quavotix.appupdates.FallbackAd
import com.quavotix.appupdates.FetchCallback
import com.quavotix.appupdates.InterstitialManager
import com.quavotix.appupdates.Logger
import com.quavotix.appupdates.NativeAdLoader
import com.quavotix.appupdates.ObjectWrapper
import com.quavotix.appupdates.RequestFactory
import com.quavotix.appupdates.ShowCallback

class AppOpenManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Holds at most one loaded ad. The load callback sets it, and it is cleared to null once the
     * ad is shown or dismissed, so fetchAd only sends a request while it is null.
     */
    private var appOpenAd: AppOpenAd? = null
    private val application: Application
    /**
     * True from the moment a load is sent until its callback reports success or failure; the
     * delayed handlers and lifecycle callbacks check it so they do not start a second concurrent
     * load.
     */
    private var adRequested = false
    private var isAdShowing = false


    /**
     * Constructor.
     */
    constructor(myApplication: Application) {
        application = myApplication
        // Each instance registers itself here, so a second instance would also receive every
        // activity callback and ON_START event.
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        Log.d("lunch","AppOpenManager")

        var count = 0
        val sp = myApplication.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        // application_launch_count only ever goes from 0 to 1 and is never raised further, so it
        // tells the first launch apart from all later ones.
        count = sp.getInt("application_launch_count", 0)


        // First launch: load and show at once, then retry after 15 seconds only if nothing is held
        // and nothing is in flight, for example when the first call returned early for lack of a
        // validated network.
        if (count < 1) {
            count++
            val sp = myApplication.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
            val editor = sp?.edit()
            // commit() writes synchronously, so any later read of the key in onActivityCreated
            // already sees 1, even during this first launch.
            editor!!.putInt("application_launch_count", count)
            editor.commit()
            Log.d("lunch","AppOpenManager + 1")
            fetchAd(true,true)
            Handler(Looper.getMainLooper()).postDelayed({
                if (appOpenAd == null && !adRequested) {
                    fetchAd(showOnLoad = false, force = true)
                }
            }, 15000)

        } else {
            // Later launches only preload, without showing, after a 10 second delay, which leaves
            // showing to the resume path.
            Handler(Looper.getMainLooper()).postDelayed({
                if (appOpenAd == null && !adRequested) {
                    fetchAd(showOnLoad = false, force = false)
                }
            }, 10000)
        }

    }

    /**
     * currentActivity is written by the created, started and resumed callbacks, and the stop and
     * destroy callbacks do not reset it.
     */
    companion object {
        /**
         * Keep a reference to the current [Activity].
         */
        @JvmField
        var currentActivity: Activity? = null


        /**
         * Never assigned in this class. When set, it is shown when no app-open ad is held on the
         * show path, and on every ON_START that does not return early.
         */
        @JvmField
        var fallbackAd: FallbackAd? = null

        /**
         * True makes fetchAd read openAdResumePriority and false makes it read openAdResumeMedium;
         * resumeMedium reads the opposite key.
         */
        var usePriorityResume = true
    }

    /**
     * Shortcut for loading and showing ads.
     */
    private fun fetchAd(showOnLoad: Boolean, force: Boolean) {
        val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        // Returns silently when the isAdsOn flag is off.
        val isAdsOn = AdsPrefs.isOn(sp, "isAdsOn", "", "1")
        if (!isAdsOn) {
            return
        }

        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(activeNetwork)
        // Only a network the system has validated counts as online; a connected network without
        // NET_CAPABILITY_VALIDATED, such as one behind a captive portal, is treated as offline.
        if (!(caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
            return
        }
        Log.d("hello123456789","Called fetchAd1")


        // The callback closes over showOnLoad, so the same request serves as a preload or as a
        // load-and-show, depending on the caller.
        val loadCallback = object : FetchCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                adRequested = false
                // appOpenAd is already set at this point, so showAdIfAvailable takes its display
                // branch.
                if (showOnLoad) {
                    showAdIfAvailable(false)
                }
            }

            // A failed load still releases a waiting show, so AdState.callback receives
            // onDismissed.
            override fun onAdFailedToLoad(errorCode: Int) {
                adRequested = false
                if (AdState.pendingShow) {
                    AdState.pendingShow = false
                    AdState.callback?.onDismissed()
                }
            }
        }

        // If an ad is already held, no new request is made, and any pending show is released
        // instead of that ad being displayed.
        if (appOpenAd == null) {
            val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(activeNetwork)
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // Set before load so that overlapping calls from the delayed handlers or lifecycle
                // callbacks see a request in flight; loadCallback resets it on either outcome.
                adRequested = true
                var adId: String
                if (usePriorityResume) {
                    val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                    val editor = sp?.edit()
                    adId = AdsPrefs.getString(sp, "openAdResumePriority", "")
                } else {

                    val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                    val editor = sp?.edit()
                    adId = AdsPrefs.getString(sp, "openAdResumeMedium", "")
                }
                val request = AdRequestConfig(14)

                AppOpenAd.load(application, adId, RequestFactory(request), loadCallback)
            }else {
                Log.e("hello123456789","dowjn")
                if (AdState.pendingShow) {
                    Log.e("hello123456789","dowjn 2")
                    AdState.pendingShow = false
                    AdState.callback?.onDismissed()
                }
            }
        } else {
            Log.e("hello123456789","dowjn")
            if (AdState.pendingShow) {
                Log.e("hello123456789","dowjn 2")
                AdState.pendingShow = false
                AdState.callback?.onDismissed()
            }
        }

    }


    /**
     * Reads the key opposite to fetchAd's choice: openAdResumeMedium when usePriorityResume is
     * true, openAdResumePriority otherwise.
     */
    private val resumeMedium: String?
        private get() {

            val adId: String
            if (usePriorityResume) {
              val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                    val editor = sp?.edit()
                adId = AdsPrefs.getString(sp, "openAdResumeMedium", "")
            } else {
                val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                val editor = sp?.edit()
                adId = AdsPrefs.getString(sp, "openAdResumePriority", "")
            }
            return adId
        }

    /**
     * Shortcut to obtain a normal open ad ID.
     */
    private fun selectNormalAdId(): String? {

        val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        // With the isOpenResumeRandomLow flag on, each call picks one of the two stored IDs with
        // equal chance through Array.random(); with it off, openAdResumeNormal is returned.
        val isSmart = AdsPrefs.isOn(sp, "isOpenResumeRandomLow", "", "1")

        return if (isSmart) {
            val ids = arrayOf(
                AdsPrefs.getString(sp, "openAdResumeNormal", ""),
                AdsPrefs.getString(sp,
                    "openAdResumeNormalChange",
                    "")
            )
            ids.random()
        } else {
            AdsPrefs.getString(sp, "openAdResumeNormal", "")
        }
    }


    private fun showAdIfAvailable(showOnLoad: Boolean) {
        Log.d("hello123456789","showAdIfAvailable")

        val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        val isAdsOn = AdsPrefs.isOn(sp, "isAdsOn", "", "1")
        // With ads off nothing is shown, so a waiting caller is released at once.
        if (!isAdsOn) {
            if (AdState.pendingShow) {
                AdState.pendingShow = false
                AdState.callback?.onDismissed()
            }
            return
        }
                // Show the ad if available.
                if (appOpenAd != null) {
                        Log.d("hello123456789","appOpenAd1 null")
                    // The callback is installed on each call, replacing any earlier one, before
                    // show is called.
                    appOpenAd?.callbacks?.contentCallback = object : ShowCallback {
                        override fun onDismissed() {


                            // The reference is dropped after display, so the next fetch loads a
                            // fresh ad, and a waiting caller is released.
                            appOpenAd = null
                            if (AdState.pendingShow) {
                                AdState.pendingShow = false
                                AdState.callback?.onDismissed()
                            }
                        }

                        override fun onShown() {
                            // Clearing in onShown as well means a second show attempt while this
                            // ad is on screen finds nothing held and goes to the fallback branch.
                            appOpenAd = null
                        }
                    }
                    if (currentActivity != null) {
                        Log.d("hello123456789","currentActivity not null")
                        // Copied into locals because currentActivity and appOpenAd are mutable
                        // properties that Kotlin cannot smart-cast, so the outer null check alone
                        // does not allow the call.
                        val activity = currentActivity
                        if (activity != null) {
                            val ad = appOpenAd
                            if (ad != null) {
                                try {
                                    // Shows through the ad's delegate, with the activity wrapped
                                    // in ObjectWrapper and ad.callbacks carrying the
                                    // contentCallback set above.
                                    ad.delegate.show(ObjectWrapper(activity), ad.callbacks)
                                } catch (e: RemoteException) {
                                    Logger.warn("#007 Could not call remote method.", e)
                                    if (AdState.pendingShow) {
                                        AdState.pendingShow = false
                                        AdState.callback?.onDismissed()
                                    }
                                }
                            }
                        }
                    } else {
                        Log.d("hello123456789","currentActivity is null")
                        if (AdState.pendingShow) {
                            AdState.pendingShow = false
                            AdState.callback?.onDismissed()
                        }
                    }
                } else {
                    // No ad held: the fallback is shown and the waiting caller is released at
                    // once, before any new load finishes.
                    if (fallbackAd != null) {
                        fallbackAd!!.show()
                    }
                    Log.d("hello123456789","show if else "+AdState.pendingShow)
                    if (AdState.pendingShow) {
                        Log.d("hello123456789","show if else")
                        AdState.pendingShow = false
                        AdState.callback?.onDismissed()
                    }
                    // pendingShow was already cleared above, so an ad loaded by this fetch is
                    // shown with no caller waiting on it.
                    if (AdState.adLoadFlag != 0 && appOpenAd == null && !adRequested) {
                        fetchAd(showOnLoad = true, force = true)
                    }
                }

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("hello_lifecycle","onActivityCreated + ${activity.localClassName}" )

        // Set before the loads so that the SplashActivity check below reads this activity.
        currentActivity = activity
        var count = 0
        val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        count = sp.getInt("application_launch_count", 0)
        // Native and interstitial preloads run for every created activity once the count is at
        // least 1; AdActivity is excluded from the interstitial and open-ad loads.
        if(count>=1) {


            Log.d("lunch","onActivityCreated + ${activity.localClassName} + NativeLoad" )
            val nativeLoader = NativeAdLoader(application)
            nativeLoader.load(activity, true)


            if (activity !is AdActivity) {

                Log.d("hello123456789","onActivityCreated 000+ ${activity.localClassName} + interLoad" )

                InterstitialManager.forActivity(activity)
                    .load()
                // Non-null here because currentActivity was assigned from activity above. A request
                // already in flight, such as the first launch's, is not doubled.
                if (currentActivity?.localClassName!!.contains("SplashActivity") && !adRequested) {

                    // Splash gets a load-and-show, so the ad appears as soon as it loads. Other
                    // activities only preload, and only when AdState.adLoadFlag is nonzero.
                    fetchAd(showOnLoad = true, force = true)


                } else if (AdState.adLoadFlag != 0 && appOpenAd == null && !adRequested) {

                    fetchAd(showOnLoad = false, force = true)

                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("hello_lifecycle","onActivityDestroyed + ${activity.localClassName}" )
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("hello_lifecycle","onActivityPaused + ${activity.localClassName}" )

    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("hello_lifecycle","onActivityResumed + ${activity.localClassName}" )

        // Resumed and started both overwrite currentActivity, so showAdIfAvailable shows on the
        // activity that came to the front last.
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        Log.d("hello_lifecycle","onActivitySaveInstanceState + ${activity.localClassName}" )
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("hello_lifecycle","onActivityStarted + ${activity.localClassName}" )
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("hello_lifecycle","onActivityStopped + ${activity.localClassName}" )

    }

    /**
     * Runs on the process-wide ON_START, fired when the app as a whole comes to the foreground,
     * not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {


        Log.d("hello123456789","onResume ON_START + ${AdState.skipResume}" )
        Log.d("hello_lifecycle","onResume ON_START + ${currentActivity?.localClassName}" )

        // One-shot show armed by AdState.resumeAllowed. For example, with resumeAllowed true,
        // skipResume false and a MainActivity in front, pendingShow becomes true, resumeAllowed
        // becomes false and the show runs. A null currentActivity makes the comparison null rather
        // than false, so nothing is shown.
        if (AdState.resumeAllowed && !AdState.skipResume && currentActivity?.localClassName?.contains("AdActivity",true)==false) {
            AdState.pendingShow = true
            AdState.resumeAllowed = false

            Log.d("hello123456789","showAdIfAvailable 001:${currentActivity!!.localClassName}" )
            showAdIfAvailable(showOnLoad = true)
            return
        }



        // Regular resume ads, skipped on Splash and ad screens and gated by the isOpenResumeOn
        // flag. This branch does not set pendingShow, so no caller waits on it.
        if (!AdState.skipResume && currentActivity?.localClassName?.contains("AdActivity",true)==false && currentActivity?.localClassName?.contains("SplashActivity",true)==false) {


            val sp = application.getSharedPreferences("ads_data", Context.MODE_PRIVATE)
            val editor = sp?.edit()
            val isOpenResumeOn = AdsPrefs.isOn(sp, "isOpenResumeOn", "", "1")


            if (isOpenResumeOn) {
                Log.d("hello123456789","showAdIfAvailable 002:${currentActivity!!.localClassName}" )
                showAdIfAvailable(showOnLoad = true)
                return
            }
        }

                // Reached only when neither branch above returned, for example when skipResume is
                // true or the resume flag is off.
                if (fallbackAd != null) {
                    fallbackAd!!.show()
                }

        // skipResume suppresses exactly one foreground return: both branches above require it to
        // be false, so a true value always reaches this reset.
        AdState.skipResume = false
    }

}
