/*
 * Loads one adaptive banner into a caller's FrameLayout, falling back from a first to a second ad
 * unit id. loadSmallBanner is the entry point: it sets the first id from a string resource, then
 * fills the container only when the ad and banner preferences are on and the network is validated.
 * loadSmallBannerId1 shows a shimmer placeholder and requests an AdView sized by getAdSize. On
 * success the placeholder is swapped for the ad, and on failure the container and the companion
 * view are hidden. An empty first id hands off to loadSmallBannerId2, which hides everything if
 * its id is empty too.
 */
package com.quavotix.appupdates.ads

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.quavotix.appupdates.R
import com.quavotix.appupdates.open.Myapplication

class BannerAds {
    /**
     * An empty value means no ad unit for this slot; loadSmallBanner overwrites it on every call.
     */
    private var idBannerAds1 = ""
    /**
     * An empty value makes loadSmallBannerId2 collapse the banner area instead of requesting an
     * ad.
     */
    private var idBannerAds2 = ""

    // Adaptive banner size for the screen width, capped by the portrait height
    @Suppress("DEPRECATION")
    private fun getAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density: Float = outMetrics.density
        val adWidthPixels: Float = outMetrics.widthPixels.toFloat()

        // Width in dp, truncated by toInt; for example, 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        val context = activity.applicationContext ?: activity
        val resources = context.resources
        // Any missing resources, metrics or configuration yields -1, which selects AdSize.INVALID
        // below.
        val deviceWidth = if (resources != null) {
            val displayMetrics = resources.displayMetrics
            if (displayMetrics != null) {
                val configuration = resources.configuration
                if (configuration != null) {
                    val orientation = configuration.orientation
                    // In portrait the height cap uses the screen height in dp, otherwise the width.
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // For example, 2340 px high at density 2.75 rounds to 851 dp.
                        Math.round(
                            displayMetrics.heightPixels.toFloat()
                                    / displayMetrics.density
                        )
                    } else {
                        Math.round(
                            displayMetrics.widthPixels.toFloat()
                                    / displayMetrics.density
                        )
                    }
                } else {
                    -1
                }
            } else {
                -1
            }
        } else {
            -1
        }

        val adSize: AdSize = if (deviceWidth == -1) {
            AdSize.INVALID
        } else {
            // The cap is 15% of that dimension but never above 90 dp: 851 gives round(127.65) =
            // 128, so the cap becomes 90.
            val maxHeight = Math.round(deviceWidth.toFloat() * 0.15f)
            val maxHeightPixels = Math.min(90, maxHeight)

            // Height scales with width using the 728x90, 468x60 and 320x50 ratios, with fixed 81
            // and 68 in the gaps between them; 392 dp takes the last branch, giving round(392 /
            // 320 * 50) = 61.
            val adPixels = when {
                adWidth > 655 -> Math.round(adWidth.toFloat() / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth.toFloat() / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth.toFloat() / 320.0f * 50.0f)
            }
            val height = Math.min(adPixels, maxHeightPixels)
            // The 50 dp floor is applied after the cap, so the result is never below 50 even when
            // the cap is lower; the example gives AdSize(392, 61).
            val adHeight = Math.max(height, 50)
            AdSize(adWidth, adHeight)
        }
        // This runs on both branches, including AdSize.INVALID.
        adSize.isAdaptive = true
        return adSize
    }

    private fun loadSmallBannerId1(
        activity: Activity, frameBanner: FrameLayout, view1: View
    ) {
        if (idBannerAds1.isNotEmpty()) {
            val inflater = LayoutInflater.from(activity)
            // The placeholder is inflated without a parent, so it is attached only by the addView
            // below.
            val view = inflater.inflate(R.layout.ads_banner_loading, null)
            val frameLayoutAds = view as FrameLayout
            val container: ShimmerFrameLayout =
                frameLayoutAds.findViewById(R.id.shimmer_view_container)
            container.startLayoutAnimation()
            // The views are made visible before the request so the placeholder shows while the ad
            // loads.
            frameBanner.visibility = View.VISIBLE
            view1.visibility = View.VISIBLE
            frameBanner.addView(frameLayoutAds)

            // The size is computed on each call from the current display and orientation.
            val setAdSize = getAdSize(activity)
            Logger.error("", "BannerTag 1 loadding ")
            val mAdView = AdView(activity)
            mAdView.adUnitId = idBannerAds1
            val adRequest: AdRequest =
                AdRequest.Builder().build()
            mAdView.setAdSize(setAdSize)
            mAdView.loadAd(adRequest)

            // The listener is assigned after loadAd, and its callbacks act on the frameBanner and
            // view1 passed to this call.
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Logger.error("", "BannerTag 1 onAdLoaded ")
                    // Removes the shimmer placeholder so that only the loaded ad remains.
                    frameBanner.removeAllViews()
                    frameBanner.addView(mAdView)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Logger.error("", "BannerTag 1 onAdFailedToLoad ${loadAdError.code} ${loadAdError.message}  ")
                    frameBanner.removeAllViews()
                    // Hides both the container and the companion view; this path does not try the
                    // second id.
                    frameBanner.visibility = View.GONE
                    view1.visibility = View.GONE
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdClicked() {
                    // A click clears the shared Myapplication.wasInBackground flag.
                    Myapplication.wasInBackground = false
                }

                override fun onAdOpened() {
                }

                override fun onAdClosed() {
                }
            }
        } else {
            // An empty first id falls through to the second id.
            loadSmallBannerId2(activity, frameBanner, view1)
        }
    }

    private fun loadSmallBannerId2(
        activity: Activity, frameBanner: FrameLayout, view1: View
    ) {
        // Unlike the first slot, no placeholder is added here before the request.
        if (idBannerAds2.isNotEmpty()) {
            val setAdSize = getAdSize(activity)
            Logger.error("", "BannerTag 2 loadding ")
            val mAdView = AdView(activity)
            mAdView.adUnitId = idBannerAds2
            val adRequest: AdRequest =
                AdRequest.Builder().build()
            mAdView.setAdSize(setAdSize)
            mAdView.loadAd(adRequest)

            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Logger.error("", "BannerTag 2 onAdLoaded ")
                    frameBanner.removeAllViews()
                    frameBanner.addView(mAdView)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Logger.error("", "BannerTag 2 onAdFailedToLoad ${loadAdError.message} ")
                    frameBanner.removeAllViews()
                    frameBanner.visibility = View.GONE
                    view1.visibility = View.GONE
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdClicked() {
                    Myapplication.wasInBackground = false
                }

                override fun onAdOpened() {
                }

                override fun onAdClosed() {
                }
            }
        } else {
            // With neither id available, the banner area is cleared and collapsed.
            frameBanner.removeAllViews()
            frameBanner.visibility = View.GONE
            view1.visibility = View.GONE
        }
    }

    /**
     * Returns true only when the active network's capabilities include NET_CAPABILITY_VALIDATED;
     * null capabilities yield false.
     */
    fun isNetworkOn(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    fun loadSmallBanner(
        context: Activity, frameLayout: FrameLayout, view: View
    ) {
        val preferences = AdsPreferences(context)
        // Logs both ids as they stand before idBannerAds1 is reassigned below.
        Logger.error(
            "",
            "remoteConfig idBannerAds1-->> $idBannerAds1 idBannerAds2-->> $idBannerAds2"
        )
        // On every call the first id is taken from the string resource.
        idBannerAds1 = context.getString(R.string.banner_ads_id)
        // All three checks must pass; if any fails, the container is emptied and collapsed along
        // with the companion view.
        if (preferences.isAdsOn() && preferences.isBannerOn() && isNetworkOn(context)) {
            Logger.error("", "BannerTag isAdsOn ")
            frameLayout.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            loadSmallBannerId1(context, frameLayout, view)
        } else {
            Logger.error("", "BannerTag is not show ")
            frameLayout.removeAllViews()
            frameLayout.visibility = View.GONE
            view.visibility = View.GONE
        }
    }
}
