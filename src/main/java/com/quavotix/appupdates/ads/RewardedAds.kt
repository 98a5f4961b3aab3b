package com.quavotix.appupdates.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.util.Log
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.quavotix.appupdates.EarnedReward
import com.quavotix.appupdates.AdsLog
import com.quavotix.appupdates.R
import com.quavotix.appupdates.RewardedAdEvent
import com.quavotix.appupdates.open.Myapplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows a rewarded ad behind a loading dialog. Callers get a single instance through getInstance.
 */
class RewardedAds(context: Activity) {
    val TAG = "RewardedAds"

    interface CallbackListener {
        fun onADsIsShow(isShow: Boolean)
    }

    companion object {
        // create a single instance of this class
        private var instance: RewardedAds? = null
        /**
         * Shared by every instance. Null means no ad is ready. It is cleared after a dismissal or
         * a failed show, so one loaded ad is shown at most once.
         */
        private var rewardedAds: RewardedAd? = null

        // get a single instance of this class
        fun getInstance(context: Activity): RewardedAds {
            // One instance is kept; each call hands it the caller's Activity, on which the ad shows.
            return (instance ?: synchronized(this) {
                instance ?: RewardedAds(context).also { instance = it }
            }).also { it.context = context }
        }

        // called when the user earns the reward
        private fun onRewardEarned(rewardItem: EarnedReward) {
            Log.d("RewardedAd", "The user earned the reward.")

            // Assumes every reward passed here is a RewardedAdEvent; any other type throws
            // ClassCastException.
            val reward: RewardItem? = (rewardItem as RewardedAdEvent).item

            if (reward != null) {
                try {
                    reward.amount
                } catch (e: RemoteException) {
                    AdsLog.warn("Could not forward getAmount to RewardItem", e)
                }
            }
            // A RemoteException is logged instead of thrown, and the type becomes null.
            val type: String? = if (reward != null) {
                try {
                    reward.type
                } catch (e: RemoteException) {
                    AdsLog.warn("Could not forward getType to RewardItem", e)
                    null
                }
            } else {
                null
            }
        }

        // while true, showing the ad waits until loading has finished
        internal var adIsLoading = false
    }

    private var idRewardedAds: String = ""

    var preferences: AdsPreferences = AdsPreferences(context)


    var dialog: Dialog? = null
    var context: Activity

    init {

        this.context = context

    }

    // show rewarded ads
    internal fun showRewardAds(callback: (Boolean) -> Unit) {

        // With no ad ready, the dialog is closed and false is reported before any reload, so the
        // caller is not left waiting on the load.
        if (rewardedAds == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            dismissAdsDialogs()
            callback(false)
            if (isNetworkOn(context)) {
                // when internet is on
                // then reload the rewarded ads
                loadRewardedAd()
            }
            return
        }
        // Set once the user earns the reward; a dismissal reports whether that happened.
        var earned = false
        val rewardedAdCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Myapplication.wasInBackground = false
                super.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAds = null
                Log.d("RewardedAd", "onAdDismissedFullScreenContent")
                loadRewardedAd()
                dismissAdsDialogs()
                callback(earned)
            }


            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.d("RewardedAd", "onAdFailedToShowFullScreenContent")
                rewardedAds = null
                dismissAdsDialogs()
                callback(false)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("RewardedAd", "onAdShowedFullScreenContent")
            }
        }
        rewardedAds!!.fullScreenContentCallback = rewardedAdCallback
        rewardedAds!!.show(this.context) { reward ->
            onRewardEarned(reward)
            earned = true
        }
        // The loading dialog only covers the wait for the ad, so it is closed once show has been
        // requested.
        dismissAdsDialogs()

    }


    fun dismissAdsDialogs() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun loadRewardedAd() {
    }




    fun displayRewardAds(activity: Activity, listener: RewardedAds.CallbackListener) {
    }

    // function responsible for show the ads dialogs
    fun showAdsDialog(activity: Activity) {
        // A dialog cannot be attached to an activity that is finishing, so the dialog is skipped
        // in that case.
        if (!activity.isFinishing) {
            val TAG = "AppOpenManager"
            Log.e(TAG, " showed")

            // Show loading dialog
            dialog = Dialog(activity)

            dialog!!.setContentView(R.layout.progress_dialog)

            dialog!!.setCanceledOnTouchOutside(false)

            // Full-screen layout with a transparent background, so the loading animation overlays
            // the activity.
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog!!.window!!.attributes.windowAnimations = android.R.style.Animation_Activity

            val lottieAnimation = dialog!!.findViewById<LottieAnimationView>(R.id.animationView)
            lottieAnimation.playAnimation()

            dialog!!.show()
        }
    }

    /**
     * Returns true if the device is connected to the internet
     * */
    fun isNetworkOn(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, capabilities is null and the result is false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            // VALIDATED requires confirmed internet access, not just a connected link.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        return false
    }

    /**
     * These checks return before the dialog opens, so a false result never leaves a dialog on
     * screen.
     */
    fun displayRewardAds(activity: Activity, listener: (Boolean) -> Unit) {
                // check the internet
                if (!isNetworkOn(activity)) {
                    listener(false)
                    return
                }

                // check if rewarded ads is enable then show
                // otherwise return false call back
                if (!preferences.isRewardAdsOn()) {
                    listener(false)
                    return
                }

                // show ads dialogs when the ads is processing
                showAdsDialog(activity)

                // when show ad is not loading then show the reward ads
                // otherwise wait until loading has finished
                // and then show the reward ads
                if (!adIsLoading) {
                    showRewardAds(listener)
                    return
                }

                // Spins on an IO thread until loading ends, then returns to the UI thread, since
                // showing the ad and closing the dialog touch views.
                GlobalScope.launch(Dispatchers.IO) {
                    while (adIsLoading) {
                        // Do nothing and wait
                    }

                    // Now showRewardAds() is ready, so show it
                    activity.runOnUiThread {
                        showRewardAds(listener)
                    }
                }
            }


}
