/*
 * Loads Google Mobile Ads native ads and places them into host FrameLayouts. loadingNativeId picks
 * an ad unit id, builds an AdLoader and hands back the loaded NativeAd, or null, through a
 * callback. loadHomeNative and loadNative post that result to Myapplication.adFailedState and
 * Myapplication.adLoadedState. Myapplication.isAdShowing is set true when a request starts and
 * false again on success, on failure, or when no id is available. For display,
 * showLoadingLayoutNative adds a shimmer placeholder, then showNative inflates a layout for the
 * NativeType, fills it through populateUnifiedNativeAdView and swaps it into the container in
 * place of the placeholder.
 */
package com.quavotix.appupdates.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.quavotix.appupdates.R
import com.quavotix.appupdates.open.Myapplication

class NativeAds(context: Context) {
    /**
     * Only idNativeAds1 is assigned in this class, from the native_ads_id string resource in init.
     * idNativeAds2 keeps its empty default, so the second-id fallback in loadingNativeId ends with
     * a null result.
     */
    private var idNativeAds1: String = ""
    private var idNativeAds2: String = ""
    var preferences: AdsPreferences = AdsPreferences(context)
    var context : Context
    /**
     * The network counts as on only when the active network reports NET_CAPABILITY_VALIDATED. With
     * no active network the capabilities are null and the result is false.
     */
    fun isNetworkOn(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        return (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false)
    }

    fun loadHomeNative() {
        Logger.error("", "NativeTag loadHomeNative is call ")
        // All three checks must pass before a request is sent. Otherwise the else branch posts
        // null at once, so observers are not left waiting for an ad that will never arrive.
        if (preferences.isAdsOn() && preferences.isNativeOn() && isNetworkOn(context)) {
            Logger.error("", "NativeTag loadHomeNative isAdsOn ")


            // The callback receives the loaded ad, or null after a failure, and posts it to
            // adFailedState.
            loadingNativeId( onNativeLoadListener = { nativeAd ->
                Logger.error("", "NativeTag loadHomeNative onNativeLoadListener ")
                Myapplication.adFailedState.postValue(nativeAd)       //load complite

            }
            )

        } else {
           // No request was started, so the pending flag is cleared here.
           Myapplication.isAdShowing = false
            Logger.error("", "NativeTag loadHomeNative is not show ")
            Myapplication.adFailedState.postValue(null)

        }
    }

    fun loadNative() {
        Logger.error("", "NativeTag loadNative is call ")
        // Same gate and flow as loadHomeNative, but the result is posted to adLoadedState.
        if (preferences.isAdsOn() && preferences.isNativeOn() && isNetworkOn(context)) {
            Logger.error("", "NativeTag isAdsOn ")


            loadingNativeId( onNativeLoadListener = { nativeAd ->
                Logger.error("", "NativeTag onNativeLoadListener ")
                Myapplication.adLoadedState.postValue(nativeAd)       //load complite

            }
            )

        } else {
            Myapplication.isAdShowing = false
            Logger.error("", "NativeTag is not show ")
            Myapplication.adLoadedState.postValue(null)
        }
    }

     /**
      * The first call uses idNativeAds1, and a call with isSecondId true uses idNativeAds2. The
      * callback receives the NativeAd on success, and null on a load failure or when both ids are
      * empty.
      */
     fun loadingNativeId(
        onNativeLoadListener: (NativeAd?) -> Unit,
        isSecondId: Boolean = false
    ) {
        // The flag is raised before any branch and cleared on each exit path below: the loaded
        // handler, onAdFailedToLoad, and the empty-second-id branch.
        Myapplication.isAdShowing = true
        val adId = if (isSecondId) idNativeAds2 else idNativeAds1

        // Example: if idNativeAds1 is "", the call recurses once with isSecondId true. If
        // idNativeAds2 is also "", that call invokes the callback with null. The recursion never
        // goes deeper than one level.
        if (adId.isNotEmpty()) {
            val builder = AdLoader.Builder(context, adId)

            builder.forNativeAd { nativeAd: NativeAd ->
                Logger.error("", "NativeTag  is Loaded ")
                Myapplication.isAdShowing = false
                onNativeLoadListener.invoke(nativeAd)
            }

            // A click clears Myapplication.wasInBackground, and closing the ad does nothing.
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.error(
                        "",
                        "NativeTag " + "onAdFailedToLoad" + " code--> " + adError.code + " message--> " + adError.message + " "
                    )
                    Myapplication.isAdShowing = false
                    onNativeLoadListener.invoke(null)

                }

                override fun onAdClicked() {
                    Myapplication.wasInBackground = false
                }

                override fun onAdClosed() {}
            })

            // Places the AdChoices icon in the top-right corner of the ad.
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())

        } else {
            if (!isSecondId) {
                loadingNativeId(onNativeLoadListener, true)
            } else {
                Myapplication.isAdShowing = false
                onNativeLoadListener.invoke(null)
            }
        }
    }

    /**
     * Each asset view is looked up by id and registered on the NativeAdView, so the layout must
     * contain ad_headline, ad_body, ad_call_to_action, ad_app_icon and iv_relative. The ad_media
     * view is needed too when media is shown. setNativeAd runs last, after every asset view is
     * registered, and the same adView is returned.
     */
    fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView : NativeAdView,
        hideMedia : Boolean
    ) : NativeAdView {

        //Set other ad assets.
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        bodyView.text = nativeAd.body
        adView.bodyView = bodyView

        val callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)
        callToActionView.text = nativeAd.callToAction
        adView.callToActionView = callToActionView

        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        // If the ad has no icon, a null drawable is set and the ImageView shows nothing.
        iconView.setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView = iconView

        val ll =  adView.findViewById<RelativeLayout>(R.id.iv_relative)
        // When hideMedia is true, the media container is hidden and no MediaView is registered, so
        // the ad shows without its media asset.
        if (hideMedia)
        {
            ll.visibility = View.GONE
        }
        else{

            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            ll.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)

        return adView
    }
    /**
     * Any type other than BIG or BOTTOM gets the small placeholder. The placeholder is added
     * without clearing the frame, and showNative's removeAllViews removes it later. When ads are
     * off, the method does nothing and leaves the frame as it was.
     */
    fun showLoadingLayoutNative(frameLayout: FrameLayout, type: NativeType) {
        if (preferences.isAdsOn() && preferences.isNativeOn()) {
            val shimmerFrameLayout: View
            when (type) {
                NativeType.SMALL -> {
                    shimmerFrameLayout = LayoutInflater.from(context)
                        .inflate(R.layout.ads_native_small_loading, null) as FrameLayout
                }
                NativeType.BIG -> {
                    shimmerFrameLayout = LayoutInflater.from(context)
                        .inflate(R.layout.ads_native_big_loading, null) as FrameLayout
                }
                NativeType.BOTTOM -> {
                    shimmerFrameLayout = LayoutInflater.from(context)
                        .inflate(R.layout.ads_native_small_bottom_loading, null) as FrameLayout
                }
                else -> {
                    shimmerFrameLayout = LayoutInflater.from(context)
                        .inflate(R.layout.ads_native_small_loading, null) as FrameLayout
                }
            }
            val shimmerFrameLayoutLoad =
                shimmerFrameLayout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerFrameLayoutLoad.startLayoutAnimation()
            frameLayout.visibility = View.VISIBLE
            frameLayout.addView(shimmerFrameLayout)
        }
    }

    @JvmOverloads
    fun showNative(
        frameLayout: FrameLayout,
        nativeAd: NativeAd,
        type: NativeType,
        hide: Boolean = true
    ) {
        // When ads are off, the container is hidden instead of being left empty or still showing
        // its placeholder.
        if (!preferences.isAdsOn() || !preferences.isNativeOn()) {
            frameLayout.visibility = View.GONE
            return
        }
        val mNativeAdView: NativeAdView
        when (type) {
            NativeType.SMALL -> {
                mNativeAdView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_small, null) as NativeAdView
            }
            NativeType.BIG -> {
                mNativeAdView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_big, null) as NativeAdView
            }
            NativeType.BOTTOM -> {
                mNativeAdView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_small_bottom, null) as NativeAdView

            }
            else -> {
                mNativeAdView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_small, null) as NativeAdView
            }
        }
        populateUnifiedNativeAdView(
            nativeAd,
            adView = mNativeAdView,
            hideMedia = hide
        )
        // Clears the shimmer placeholder or a previous ad, so only one ad view stays in the frame.
        frameLayout.removeAllViews()
        frameLayout.addView(mNativeAdView)
        frameLayout.visibility = View.VISIBLE
    }

     /**
      * Applies the same two preference checks that gate loading and showing.
      */
     fun checkAdsIsOn() : Boolean{
         return preferences.isAdsOn() && preferences.isNativeOn()
     }

    /**
     * Runs after the property initializers, so preferences has already been built from the
     * constructor's context. The log line runs before idNativeAds1 is assigned below.
     */
    init {
        this.context = context
        Logger.error(
            "",
            "remoteConfig idNativeAds1-->> " + idNativeAds1 + " idNativeAds2-->> " + idNativeAds2
        )

            idNativeAds1 =
                context.getString(R.string.native_ads_id)


    }
}
