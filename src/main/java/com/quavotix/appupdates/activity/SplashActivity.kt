/*
 * A splash screen that preloads ads and then sends the user to the language, permission or
 * dashboard screen. onCreate picks the native ad to preload with the same three checks that
 * navigateNext uses to pick the destination: first run without a language, storage access, and
 * usage access. On a validated network it tries to load an app-open ad and schedules a 10-second
 * fallback. Without one it schedules a 600 ms runnable instead. isStartShown ensures only the
 * first path to navigateNext starts the next screen.
 */
package com.quavotix.appupdates.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.preference.PreferenceManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.quavotix.appupdates.AppOpenAdCallback
import com.quavotix.appupdates.AppUpdateBaseActivity
import com.quavotix.appupdates.Callback
import com.quavotix.appupdates.DelayedRunnable
import com.quavotix.appupdates.R
import com.quavotix.appupdates.RemoteConfigTask
import com.quavotix.appupdates.ads.AdsPreferences
import com.quavotix.appupdates.ads.InterstitialADClass
import com.quavotix.appupdates.open.Myapplication
import java.util.ArrayList
import java.util.Calendar

open class SplashActivity : AppUpdateBaseActivity()   {
    /**
     * Read from the "LanguageSet" preferences in onCreate and consulted again in navigateNext.
     */
    var isLanguageSet = false
    var startTime: Long = 0
    var isStartShown = false
    lateinit var ignoreList: ArrayList<String>
    var isAdLoading: Boolean = false
    var nextIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Marks a fresh launch, and onDestroy clears it. The activity counters are reset to -1 at
        // the same time.
        Myapplication.isFirstLaunch = true
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("splash_screen", "splash_screen_open")
        firebaseAnalytics.logEvent("splash_screen_open", bundle)
        Myapplication.activityCount = -1
        Myapplication.lastActivityId = -1
        val languagePref: SharedPreferences = getSharedPreferences("LanguageSet", MODE_PRIVATE)
        isLanguageSet = languagePref.getBoolean("isLanguageSet", false)

        startTime = Calendar.getInstance().timeInMillis
        val isFirstRun =
            getPreferences(Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.sharedpref_is_first_run), true)
        // The branches mirror navigateNext. Every case that leads to the language or permission
        // screen preloads nativeLoad. Only a fully granted start preloads loadHomeNative.
        if (isFirstRun && !isLanguageSet) {
                nativeLoad()
        } else {
                if (!hasStoragePermissions()) {
                    nativeLoad()
            } else if ((getSystemService(APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    packageName
                )
                != AppOpsManager.MODE_ALLOWED
            ) {
                    nativeLoad()
            } else {
                    loadHomeNative()
            }
        }
        InterstitialADClass.getInstance(this).loadAds(false)
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netCaps = cm?.getNetworkCapabilities(cm.activeNetwork)
        // Requires a validated network, not just a connected one. Otherwise the ad logic is
        // skipped and the short 600 ms delay is used.
        if (netCaps != null && netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            val app: Myapplication = application as Myapplication
            Myapplication.wasInBackground = true
            val navigateNextTask = RemoteConfigTask(this, 11, app)
            Log.e(app.logTag, "splashLoadAd")
            app.currentActivity = this
            val manager = app.adManager
            // The callback receives whether an app-open ad is available and then continues through
            // the remote config task.
            val callback = Callback(5, navigateNextTask)
            // Load the app open ad unless one is already loading or loaded
            if (!manager.isLoadingAd && manager.appOpenAd == null) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    manager.adsPreferences = AdsPreferences(this)
                    if (manager.adsPreferences.isAdsOn() && manager.adsPreferences.isOpenAdsOn()) {
                        manager.adUnitId = getString(R.string.open_ads_id)
                        // The loading flag is set before AppOpenAd.load, so a second splash start
                        // sees isLoadingAd and does not request another ad.
                        manager.isLoadingAd = true
                        val request = AdRequest.Builder().build()
                        AppOpenAd.load(this, manager.adUnitId, request, AppOpenAdCallback(manager, manager.logTag, callback))
                    } else {
                        // With ads or open ads switched off, the callback runs at once with false,
                        // without waiting for a load.
                        callback.invoke(false)
                    }
                } else {
                    callback.invoke(manager.appOpenAd != null)
                }
            } else {
                callback.invoke(manager.appOpenAd != null)
            }
            val handler = Handler(Looper.getMainLooper())
            // Posted whether or not the ad finishes, giving the ad 10000 ms before the fallback
            // runs.
            handler.postDelayed(DelayedRunnable(this, 1), 10000)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DelayedRunnable(this, 2), 600)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Myapplication.isFirstLaunch = false
    }

    fun navigateNext() {
        // The open-ad outcome and the timeout can both get here; only the first one navigates.
        if (isStartShown) return
        isStartShown = true

        val isFirstRun =
            getPreferences(Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.sharedpref_is_first_run), true)
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("StartScreenPreference", MODE_PRIVATE)
        sharedPreferences.getBoolean("isStartBtnClick", false)
        if (isFirstRun && !isLanguageSet) {
                // On first run, the app's own package and com.android.settings are saved as JSON
                // under "ignore_list" in the default shared preferences before the language screen
                // opens.
                ignoreList = ArrayList()
                ignoreList.add(packageName)
                ignoreList.add("com.android.settings")
                val sp = PreferenceManager.getDefaultSharedPreferences(this)
                val editor = sp.edit()
                editor.putString("ignore_list", Gson().toJson(ignoreList))
                editor.apply()
                nextIntent =
                    Intent(this, LanguageActivity::class.java).putExtra("isFromStart", true)
        } else {
                // Missing storage access or usage-stats access leads to the permission screen.
                // Only when both are granted does the dashboard open.
                if (!hasStoragePermissions()) nextIntent =
                    Intent(this, AllPermissionForSingleClickActivity::class.java) else if ((getSystemService(
                        APP_OPS_SERVICE
                    ) as AppOpsManager).checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        packageName
                    )
                    != AppOpsManager.MODE_ALLOWED
                ) nextIntent =
                    Intent(this, AllPermissionForSingleClickActivity::class.java) else nextIntent =
                    Intent(this, DashBoardActivity::class.java)
        }
        // The next screen is started first, then any loaded app-open ad is shown over it, and the
        // splash is finished.
        startActivity(nextIntent)
        (application as Myapplication).adManager.showAdIfAvailable(this)
        finish()
    }

    /**
     * On Android 10 (Q) and lower, both the read and write storage permissions must be granted.
     * From Android 11 on, only all-files access counts. For example, API 29 checks the two
     * permissions, while API 30 checks isExternalStorageManager.
     */
    fun hasStoragePermissions(): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permissionWrite: Int = ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val permissionRead: Int = ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            return permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED
        } else {
            return Environment.isExternalStorageManager()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
