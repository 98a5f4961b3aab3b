/*
 * Supplies a base activity that screens extend to get theme handling, in-app update checks through
 * Play Core, Remote Config fetching, ad helpers, and the rating and update dialogs. onCreate reads
 * the stored theme once. Both onCreate and onResume turn that cached value into a night mode and
 * system bar flags. Update checks register an install-state listener on a new AppUpdateManager,
 * and unregisterInstallListener later removes it. The rating dialog's star listeners write
 * isRatedBelowFive, and handleRateDialogClose reads it when the dialog closes. Interstitial
 * decisions use counters held on Myapplication and thresholds read from AdsPreferences.
 */
package com.quavotix.appupdates

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.quavotix.appupdates.ads.AdsPreferences
import com.quavotix.appupdates.ads.BannerAds
import com.quavotix.appupdates.ads.InterstitialADClass
import com.quavotix.appupdates.ads.Logger
import com.quavotix.appupdates.ads.NativeAds
import com.quavotix.appupdates.databinding.DialogUpdateBinding
import com.quavotix.appupdates.open.Myapplication

/**
 * Only the theme setup in onCreate and onResume, and the config listener removal in onDestroy, run
 * on their own. Subclasses must call gettingAppData, isAppUpdateNeed and the ad helpers
 * themselves.
 */
abstract class AppUpdateBaseActivity : AppCompatActivity() {

    /**
     * Created by isAppUpdateNeed with the view to report on. It is kept so
     * unregisterInstallListener can hand the same instance back to the manager.
     */
    internal var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Sent with the immediate update flow, so the flow's result comes back to onActivityResult
     * tagged with 530.
     */
    private val REQ_CODE_VERSION_UPDATE = 530
    internal var appUpdateManager: AppUpdateManager? = null
    private var sharedPref: SharedPreferences? = null
    /**
     * Read once in onCreate and reused by onResume. A theme saved after creation takes effect only
     * when the activity is recreated.
     */
    private var savedTheme: String? = null
    /**
     * Assigned in onCreate before any theme branch runs. That ordering is what lets the !! in
     * onResume hold under the normal lifecycle order.
     */
    private var decor: View? = null
    /**
     * Holds the single live config listener, so gettingAppData can replace it and onDestroy can
     * remove it.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    /**
     * Written by the setRating methods and read by handleRateDialogClose. It is not reset when a
     * new rating dialog opens.
     */
    var isRatedBelowFive = false
    /**
     * Replaced by openRateDialog with a one-element array holding the review address from
     * AdsPreferences.
     */
    var toEmails = arrayOf<String>()


    fun gettingAppData() {
        Log.e("", "remoteConfig data is getting")

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // A zero interval makes every fetch go to the server instead of returning cached values,
        // so each call can pick up new values.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        // The completion listener is tied to this activity, so the Tasks API drops it if the
        // activity stops first. The failure listener is empty, and RemoteConfigTask also receives
        // failed tasks through completion.
        remoteConfig.fetchAndActivate()
            .addOnFailureListener { }
            .addOnCompleteListener(this, RemoteConfigTask(remoteConfig, 0, this))
        // Live updates go to ConfigUpdateHandler separately from the one-time fetch above, until
        // this screen is destroyed.
        configUpdateRegistration?.remove()
        // The remove just above stops repeated calls from stacking listeners, and the new
        // registration takes the old one's place in the field.
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(ConfigUpdateHandler(remoteConfig, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registered ConfigUpdateHandler holds this activity, so removing it here ends live
        // updates for a screen that no longer exists.
        configUpdateRegistration?.remove()
    }

    /**
     * This for Checking Updates and Installing App Updates
     * */

    fun isAppUpdateNeed(main: View) {

        // Unless the stored flag allows update checks, this creates no manager and registers no
        // listener.
        if (AdsPreferences(this).isShowGoogleAppUpdate()) {
            // Each call builds a new manager and listener and overwrites both fields. The listener
            // is registered before the info task is read, so install-state changes are reported
            // from the start.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            installStateUpdatedListener = InstallStateListener(this, main)
            appUpdateManager!!.registerListener(installStateUpdatedListener!!)


            // Checks that an update is available and if an immediate update is allowed
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Both conditions must hold. If there is no update, or the store does not
                    // allow the IMMEDIATE type for it, the user is not interrupted.
                    startAppUpdateImmediate(appUpdateInfo)
                }
            }
        }
    }

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            // With ?. a null manager makes this do nothing. Otherwise the full-screen flow starts
            // and reports back under REQ_CODE_VERSION_UPDATE.
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch is only logged, with no retry and no fallback dialog.
            e.printStackTrace()
        }
    }

    /**
     * Completes the downloaded app update
     * */
    fun completeAppUpdate(activity: AppUpdateBaseActivity) {
        // Uses the manager of the activity passed in, not necessarily this one. If that activity
        // never ran isAppUpdateNeed, the manager is null and nothing happens.
        activity.appUpdateManager?.completeUpdate()
    }

    /**
     * This for Number of Open App Click to Decide Show Intersitital Ads Or Not
     * */

    fun isShowInterAds(): Boolean {
        val isShowInter: Boolean
        val adsPreferences = AdsPreferences(this)
        // The shared count rises on every call, before any check, so each call counts as one more
        // opening whether or not an ad follows.
        Myapplication.activityCount++
        val interBeforeCount = adsPreferences.interBeforeCount()
        Logger.error("", "ADSTag clickCount--> ${Myapplication.activityCount} beforeCount-->> $interBeforeCount ")
        // Example with interBeforeCount 2, interCounter 3 and lastActivityId 0 on entry. Call 1
        // gives count 1 and returns false, and call 2 hits count == 2 and returns true. Calls 3, 4
        // and 5 raise lastActivityId to 1, 2 and 3, so call 5 returns true.
        if (Myapplication.activityCount > interBeforeCount) {
            Myapplication.lastActivityId++
            Logger.error("", "ADSTag isHistoryInterADsCount--> ${Myapplication.lastActivityId} interCounter-->> ${adsPreferences.interCounter()} ")
            isShowInter = if (Myapplication.lastActivityId == adsPreferences.interCounter()) {
                // Resetting to -1 rather than 0 means every later gap is interCounter + 1 calls:
                // in the example, four calls taking the value through 0, 1, 2 and 3.
                Myapplication.lastActivityId = -1
                true
            } else {
                false
            }
        } else {
            // Below the threshold this is false. It is true only on the exact call where the count
            // equals interBeforeCount.
            isShowInter = Myapplication.activityCount == interBeforeCount
        }
        return isShowInter
    }

    /**
     * This Code is for Small Banner Ads Loading
     * */
    fun loadSmallBannerADs(frameLayout: FrameLayout, view: View) {
        // Passes this activity and both views; which view shows or hides is decided inside
        // BannerAds.
        BannerAds().loadSmallBanner(this, frameLayout,
            view)
    }

    /**
     * This is to Make Native Ads Object var to null
     * */
    fun nativeAdsEmpty() {
        // postValue delivers the null on the main thread later, so observers see it after this
        // method returns rather than at once.
        Myapplication.adLoadedState.postValue(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Captured before the theme switch because every branch writes system UI flags on the
        // decor view.
        decor = window.decorView
        sharedPref = getSharedPreferences(
            "SettingScreen", Context.MODE_PRIVATE
        )
        // Defaults to "light" when nothing is stored. A stored string other than the three matched
        // below leaves the night mode and the flags untouched.
        savedTheme = sharedPref!!.getString("theme", "light")

        when (savedTheme) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                // The light status bar flag asks for dark status icons. Immersive sticky with hide
                // navigation keeps the navigation bar hidden until the user swipes it in.
                decor!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                // Leaves out the light status bar flag so the status icons stay light on a dark
                // bar.
                decor!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            "dafault" -> {
                val uiModeManager =
                    getSystemService(UI_MODE_SERVICE) as UiModeManager
                // Follows the system night mode. Any value other than MODE_NIGHT_YES, including
                // auto or custom, takes the light path.
                val nightModes = uiModeManager.nightMode
                if (nightModes == UiModeManager.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    decor!!.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    decor!!.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set true on every resume; handleRateDialogClose is the one place in this class that sets
        // it back to false.
        Myapplication.wasInBackground = true
        // Repeats the onCreate mapping from the cached savedTheme, so the flags are applied again
        // each time the screen returns to the foreground.
        when (savedTheme) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                decor!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                decor!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            "dafault" -> {
                val uiModeManager =
                    getSystemService(UI_MODE_SERVICE) as UiModeManager
                val nightModes = uiModeManager.nightMode
                if (nightModes == UiModeManager.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    decor!!.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    decor!!.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
        }
    }

    /**
     * This is for Show Rate Us Dialog with Stars
     * */
    fun openRateDialog(pos: Int) {

        val adsPreferences = AdsPreferences(this)
        val REPORTEMAIL = adsPreferences.reviewEmail

        // The review address becomes the only entry, replacing whatever an earlier dialog stored.
        toEmails = arrayOf(REPORTEMAIL)
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.rate_us_dialog)
        // Full width and content height, with a transparent window background so the layout's own
        // shape shows.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // No cancel or dismiss listener is attached, so closing by back or an outside touch runs
        // neither button's listener.
        dialog.setCancelable(true)
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        val buttonOK = dialog.findViewById<TextView>(R.id.buttonOk)
        val imgEmoji = dialog.findViewById<ImageView>(R.id.imgEmoji)
        val tvFirstLine = dialog.findViewById<TextView>(
            R.id.tvFirstLine)
        val tvSecondLine = dialog.findViewById<TextView>(R.id.tvSecondLie)
        val tvThirdLine = dialog.findViewById<TextView>(R.id.tvThirdLine)
        tvThirdLine.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        val rate0 = dialog.findViewById<ImageView>(R.id.img0)
        val rate1 = dialog.findViewById<ImageView>(R.id.img1)
        val rate2 = dialog.findViewById<ImageView>(R.id.img2)
        val rate3 = dialog.findViewById<ImageView>(R.id.img3)
        val rate4 = dialog.findViewById<ImageView>(R.id.img4)

        // Starts with the second line hidden and the rate0 emoji. isRatedBelowFive keeps its
        // earlier value until a star is tapped.
        tvFirstLine.visibility = View.VISIBLE
        tvSecondLine.visibility = View.GONE
        tvThirdLine.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        imgEmoji.setImageResource(R.drawable.rate0)
        // Each star gets its own listener carrying all five star views and its index from 0 to 4,
        // so any tap can repaint the whole row.
        rate0.setOnClickListener(
            StarClickListener(
                this,
                imgEmoji,
                tvThirdLine,
                buttonOK,
                rate0,
                rate1,
                rate2,
                rate3,
                rate4,
                0
            )
        )
        rate1.setOnClickListener(
            StarClickListener(
                this,
                imgEmoji,
                tvThirdLine,
                buttonOK,
                rate0,
                rate1,
                rate2,
                rate3,
                rate4,
                1
            )
        )
        rate2.setOnClickListener(
            StarClickListener(
                this,
                imgEmoji,
                tvThirdLine,
                buttonOK,
                rate0,
                rate1,
                rate2,
                rate3,
                rate4,
                2
            )
        )
        rate3.setOnClickListener(
            StarClickListener(
                this,
                imgEmoji,
                tvThirdLine,
                buttonOK,
                rate0,
                rate1,
                rate2,
                rate3,
                rate4,
                3
            )
        )
        rate4.setOnClickListener(
            StarClickListener(
                this,
                imgEmoji,
                tvThirdLine,
                buttonOK,
                rate0,
                rate1,
                rate2,
                rate3,
                rate4,
                4
            )
        )

        // Both buttons share pos, but the arguments come in two different type orders, which
        // selects a different DialogClickListener constructor for Cancel and for OK.
        buttonCancel.setOnClickListener(DialogClickListener(pos, this, dialog))
        buttonOK.setOnClickListener(DialogClickListener(dialog, this, pos))

        // now that the dialog is set up, it's time to show it
        dialog.show()
    }

    /**
     * Five stars is the only choice that sets isRatedBelowFive to false. That is what sends the
     * user to the Play Store when the dialog closes.
     */
    fun setRatingFiveStars(
        activity: AppUpdateBaseActivity,
        emoji: ImageView,
        title: TextView,
        button: TextView,
        rate0: ImageView,
        rate1: ImageView,
        rate2: ImageView,
        rate3: ImageView,
        rate4: ImageView
    ) {
        activity.isRatedBelowFive = false
        emoji.setImageResource(R.drawable.rate5)
        title.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        // The OK button turns blue with white text once a rating is chosen, and every setRating
        // method applies this same style.
        button.backgroundTintList = ColorStateList.valueOf(activity.getResources().getColor(R.color.blue))
        button.setTextColor(activity.getResources().getColor(R.color.white))
        rate0.setImageResource(R.drawable.active_star)
        rate1.setImageResource(R.drawable.active_star)
        rate2.setImageResource(R.drawable.active_star)
        rate3.setImageResource(R.drawable.active_star)
        rate4.setImageResource(R.drawable.active_star)
    }

    /**
     * Lights the first four stars and leaves the fifth empty. Like every rating below five, it
     * sets the flag that skips the store link.
     */
    fun setRatingFourStars(
        activity: AppUpdateBaseActivity,
        emoji: ImageView,
        title: TextView,
        button: TextView,
        rate0: ImageView,
        rate1: ImageView,
        rate2: ImageView,
        rate3: ImageView,
        rate4: ImageView
    ) {
        activity.isRatedBelowFive = true
        emoji.setImageResource(R.drawable.rate4)
        title.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        button.backgroundTintList = ColorStateList.valueOf(activity.getResources().getColor(R.color.blue))
        button.setTextColor(activity.getResources().getColor(R.color.white))
        rate0.setImageResource(R.drawable.active_star)
        rate1.setImageResource(R.drawable.active_star)
        rate2.setImageResource(R.drawable.active_star)
        rate3.setImageResource(R.drawable.active_star)
        rate4.setImageResource(R.drawable.empty_star)
    }

    /**
     * Three active stars and two empty ones, with the rate3 emoji.
     */
    fun setRatingThreeStars(
        activity: AppUpdateBaseActivity,
        emoji: ImageView,
        title: TextView,
        button: TextView,
        rate0: ImageView,
        rate1: ImageView,
        rate2: ImageView,
        rate3: ImageView,
        rate4: ImageView
    ) {
        activity.isRatedBelowFive = true
        emoji.setImageResource(R.drawable.rate3)
        title.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        button.backgroundTintList = ColorStateList.valueOf(activity.getResources().getColor(R.color.blue))
        button.setTextColor(activity.getResources().getColor(R.color.white))
        rate0.setImageResource(R.drawable.active_star)
        rate1.setImageResource(R.drawable.active_star)
        rate2.setImageResource(R.drawable.active_star)
        rate3.setImageResource(R.drawable.empty_star)
        rate4.setImageResource(R.drawable.empty_star)
    }

    /**
     * Two active stars and three empty ones, with the rate2 emoji.
     */
    fun setRatingTwoStars(
        activity: AppUpdateBaseActivity,
        emoji: ImageView,
        title: TextView,
        button: TextView,
        rate0: ImageView,
        rate1: ImageView,
        rate2: ImageView,
        rate3: ImageView,
        rate4: ImageView
    ) {
        activity.isRatedBelowFive = true
        emoji.setImageResource(R.drawable.rate2)
        title.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        button.backgroundTintList = ColorStateList.valueOf(activity.getResources().getColor(R.color.blue))
        button.setTextColor(activity.getResources().getColor(R.color.white))
        rate0.setImageResource(R.drawable.active_star)
        rate1.setImageResource(R.drawable.active_star)
        rate2.setImageResource(R.drawable.empty_star)
        rate3.setImageResource(R.drawable.empty_star)
        rate4.setImageResource(R.drawable.empty_star)
    }

    /**
     * Although the name says zero, rate0 is left active, so the row shows one filled star beside
     * the rate0 emoji.
     */
    fun setRatingZeroStars(
        activity: AppUpdateBaseActivity,
        emoji: ImageView,
        title: TextView,
        button: TextView,
        rate0: ImageView,
        rate1: ImageView,
        rate2: ImageView,
        rate3: ImageView,
        rate4: ImageView
    ) {
        activity.isRatedBelowFive = true
        emoji.setImageResource(R.drawable.rate0)
        title.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us)
        button.backgroundTintList = ColorStateList.valueOf(activity.getResources().getColor(R.color.blue))
        button.setTextColor(activity.getResources().getColor(R.color.white))
        rate0.setImageResource(R.drawable.active_star)
        rate1.setImageResource(R.drawable.empty_star)
        rate2.setImageResource(R.drawable.empty_star)
        rate3.setImageResource(R.drawable.empty_star)
        rate4.setImageResource(R.drawable.empty_star)
    }

    /**
     * If isRatedBelowFive is true, a thank-you toast is shown, and when pos is 0 this activity and
     * those below it in the task are finished. Otherwise, which includes five stars or no star
     * tapped on a fresh activity, the Play Store page for this package opens.
     */
    fun handleRateDialogClose(
        pos: Int,
        dialog: Dialog,
        activity: AppUpdateBaseActivity
    ) {
        // Dismissed first, so the dialog is gone before any toast, finishAffinity or store launch.
        dialog.dismiss()
        // Cleared before either outcome; onResume sets it true again when this activity comes
        // back.
        Myapplication.wasInBackground = false
        if (activity.isRatedBelowFive) {
            Toast.makeText(activity, activity.getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
            // Only pos 0 closes the task; any other position leaves the activity running after the
            // toast.
            if (pos == 0) {
                activity.finishAffinity()
            }
        } else {
            // The store page is built from packageName, so each app that extends this class links
            // to its own listing.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }

    /**
     * The dialog cannot be closed by back or by touching outside it. Only the Install button's
     * listener reacts, and it receives the link.
     */
    fun showUpdateDialog(link: String) {
        // View binding supplies the layout, so btnInstall is reached through the binding instead
        // of findViewById.
        val binding: DialogUpdateBinding = DialogUpdateBinding.inflate(getLayoutInflater())
        val dialog = Dialog(this, R.style.Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog and the link both go to InstallClickListener, which decides what the button
        // opens and whether the dialog closes.
        binding.btnInstall.setOnClickListener(InstallClickListener(dialog, this, link))
        dialog.show()
    }

    fun unregisterInstallListener() {
        // Does nothing if isAppUpdateNeed never ran or its flag check failed. The fields keep
        // their values afterward.
        if (appUpdateManager != null
            && installStateUpdatedListener != null
        ) appUpdateManager!!.unregisterListener(
            installStateUpdatedListener!!
        )
    }

    /**
     * This will be called for show interstitial Ads
     * */
    fun showInterADs(intent: Intent) {
        // The shared InterstitialADClass instance is asked to show the ad. The intent goes to
        // InterstitialShowListener with the value 1, and nothing is started here directly.
        InterstitialADClass.getInstance(this).showInterstitial(
            this, InterstitialShowListener(this, 1, intent)
        )
    }

    fun showInterADsCallBack(callbackListener: InterstitialCallback) {
        // Invokes the callback at once and synchronously; this overload shows no ad.
        callbackListener.onComplete()
    }


    fun showInterADsCallBack(onInterstitialADsListener: (Boolean) -> Unit) {
        // Always passes true immediately, without showing an ad.
        onInterstitialADsListener(true)
    }

    val privacyPolicy: String
        get() {
            // A new AdsPreferences is created on each read, so the getter returns the value stored
            // at that moment.
            val adsPreferences = AdsPreferences(this)
            return adsPreferences.privacyPolicy
        }

    /**
     * This is for Load Native Ad
     * */
    fun nativeLoad() {
        // Builds a fresh NativeAds on every call and keeps no reference to it. What happens to the
        // loaded ad is up to NativeAds and its observers.
        val nativeAdUtills = NativeAds(this)
        nativeAdUtills.loadNative()
    }

    fun loadHomeNative() {
        // Follows the nativeLoad pattern but calls the home variant, so repeated calls each start
        // a new load.
        val nativeAdsHome = NativeAds(this)
        nativeAdsHome.loadHomeNative()
    }

}
