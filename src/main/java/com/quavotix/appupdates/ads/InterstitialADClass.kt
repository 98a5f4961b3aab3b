/*
 * Keeps one shared interstitial ad preloaded and shows it on request. getInstance creates a single
 * instance holding the application context and the primary ad-unit id read from resources. loadAds
 * requests an ad only when none is loaded or loading, ads and interstitials are both enabled in
 * AdsPreferences, and the network is validated; the result goes into the companion's
 * interstitialAd. showInterstitial shows that ad and tells the listener true on dismissal or false
 * when nothing could be shown, then clears the ad and starts the next load. The loading flag and
 * the ad live in the companion, so every caller shares them.
 */
package com.quavotix.appupdates.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.quavotix.appupdates.OnInterstitialADsListener
import com.quavotix.appupdates.R
import com.quavotix.appupdates.open.Myapplication

public class InterstitialADClass(context: Activity) {

    var preferences:AdsPreferences
    val context: Context
    private  var idInterAds1: String=""
    private var idInterAds2: String=""

    init {
        preferences = AdsPreferences(context)
        Logger.error("","remoteConfig idInterAds1-->> $idInterAds1 idInterAds2-->> $idInterAds2")
        // The application context, so that no screen is kept once it is gone.
        this.context = context.applicationContext
        idInterAds1 = context.getString(R.string.interstitial_ads_id)
    }

    companion object {
        @Volatile
        private var instance: InterstitialADClass? = null
        /**
         * True while a load request is in flight; both load callbacks reset it, so a failed load
         * does not block later attempts.
         */
        var adIsLoading: Boolean = false
        /**
         * A non-null value means an ad is ready; each show attempt consumes it by setting it back
         * to null.
         */
        var interstitialAd: InterstitialAd? = null

        /**
         * Double-checked locking keeps one instance; later calls get it whatever Activity they
         * pass, and it holds only the application context.
         */
        fun getInstance(context:Activity) : InterstitialADClass {
            return instance ?: synchronized(this){
                instance ?: InterstitialADClass(context).also {
                    instance = it
                }
            }
        }
    }


    /**
     * Returns true only when the active network reports validated internet access; with no active
     * network or no capabilities the result is false.
     */
    fun isNetworkOn(context:Context):Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    fun loadAds(isSecId:Boolean = false){
        Logger.error("","InterstitialTag loadAds isSecId $isSecId  ")
        // Skips the request if one is already running, an ad is already cached, either ads switch
        // is off, or there is no validated network.
        if(adIsLoading || interstitialAd != null || !preferences.isAdsOn() || !preferences.isInterOn() || !isNetworkOn(context))
            return

        val interstitialAdId: String = if (isSecId) {
            idInterAds2
        }else{
            idInterAds1
        }
        // An empty primary id retries once with the secondary id; an empty secondary id ends
        // there, so the recursion is at most one level deep.
        if (interstitialAdId.isEmpty()){
            if (!isSecId){
                loadAds(true)
            }else{
                interstitialAd = null
                adIsLoading = false
            }
        }else{
            // Set before the asynchronous load so that calls made while the request runs return at
            // the guard above.
            adIsLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                    context,
                    interstitialAdId,
                    adRequest,
                    object : AdLoadCallback<InterstitialAd>() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            interstitialAd = null
                            adIsLoading = false
                            val error =  "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                            Logger.error("","InterstitialTag onAdFailedToLoad $error ")
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            interstitialAd = ad
                            adIsLoading = false
                            Logger.error("","InterstitialTag onAdLoaded ")
                        }
                    }
            )
        }
    }


    fun showInterstitial(activity: Activity, onInterstitialADsListener: OnInterstitialADsListener) {
        // With ads or interstitials turned off, the caller is told false at once and no load is
        // started.
        if (!preferences.isAdsOn() || !preferences.isInterOn() ){
            onInterstitialADsListener.invoke(false)
            return
        }
        if (interstitialAd != null) {

            val fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    onInterstitialADsListener.invoke(true)
                    Myapplication.wasInBackground =  true
                    // The ad must be cleared before loadAds, whose guard returns early while an ad
                    // is still cached.
                    interstitialAd = null
                    loadAds()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Logger.error("","InterstitialTag onAdFailedToShowFullScreenContent Ad failed to show. ")
                    onInterstitialADsListener.invoke(false)
                    Myapplication.wasInBackground =  true
                    interstitialAd = null
                    loadAds()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Logger.error("","InterstitialTag onAdShowedFullScreenContent ")
                }
            }
            // Register the callback with the ad.
            interstitialAd?.fullScreenContentCallback = fullScreenContentCallback
            // Held false while the ad is on screen; both closing callbacks set it back to true.
            Myapplication.wasInBackground = false
            interstitialAd?.show(activity)
        }else{
            // With no ad ready, the caller continues right away with false while a load begins for
            // the next call.
            onInterstitialADsListener.invoke(false)
            loadAds()
        }
    }

}
