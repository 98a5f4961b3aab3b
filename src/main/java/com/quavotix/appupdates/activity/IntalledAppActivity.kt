/*
 * An activity that lists installed apps and keeps the list in step with uninstalls. Loading runs
 * in InstalledAppTask on a background executor. Buttons and the search field are handled by
 * InstalledAppClickListener and SearchTextWatcher, each given an integer code. Those helpers work
 * on the public fields marked @JvmField, such as the adapter, the lists and the progress layouts.
 * After an uninstall request returns, a row whose package no longer resolves is dropped. The ad
 * area shows either a native ad or a small banner, depending on AdsPreferences.
 */
package com.quavotix.appupdates.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavotix.appupdates.AppInfo
import com.quavotix.appupdates.AppListAdapter
import com.quavotix.appupdates.AppUpdateBaseActivity
import com.quavotix.appupdates.InstalledAppClickListener
import com.quavotix.appupdates.InstalledAppTask
import com.quavotix.appupdates.NativeAdObserver
import com.quavotix.appupdates.R
import com.quavotix.appupdates.SearchTextWatcher
import com.quavotix.appupdates.Task
import com.quavotix.appupdates.ads.AdsPreferences
import com.quavotix.appupdates.ads.NativeAds
import com.quavotix.appupdates.ads.NativeType
import com.quavotix.appupdates.helper.LocaleHelper
import com.quavotix.appupdates.open.Myapplication

import java.util.ArrayList
import java.util.concurrent.Executors

class IntalledAppActivity : AppUpdateBaseActivity(), Task {
    /**
     * Stays null until a helper assigns it. onActivityResult dereferences it with !!, so it must
     * be set before any uninstall result comes back.
     */
    @JvmField
    var adapter: AppListAdapter? = null
    @JvmField
    var backPressed = false

    @JvmField
    val pendingList = ArrayList<Any>()
    /**
     * installApkList and filteredList both drop an uninstalled app along with the adapter's items,
     * so the three lists stay in agreement.
     */
    @JvmField
    val installApkList = ArrayList<AppInfo>()

    var closeButton: ImageView? = null
    var searchButton: ImageView? = null
    var sortButton: ImageView? = null
    var searchBackButton: ImageView? = null
    var backButton: ImageView? = null
    @JvmField
    var progressBar: RelativeLayout? = null
    @JvmField
    var sortingProgressBar: RelativeLayout? = null
    @JvmField
    var installedAppsRecyclerView: RecyclerView? = null
    var sortDialog: AlertDialog? = null
    @JvmField
    var settingsPrefs: SharedPreferences? = null
    var filterEditText: EditText? = null
    @JvmField
    var selectedSort: String? = null
    var toolBarLayout: RelativeLayout? = null
    var searchLayout: RelativeLayout? = null
    @JvmField
    val sortedList: ArrayList<AppInfo> = arrayListOf()
    @JvmField
    val filteredList: ArrayList<AppInfo> = ArrayList()

    /**
     * Wraps the base context in English before any resources load. onResume then applies the saved
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"))
    }

    var isBackPressed = false

    @JvmField
    var isLoading = false

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }


    /**
     * Focus is read before super dispatches the event, so the check applies to the field that was
     * focused when the touch began. The touch is mapped into the parent's coordinates as rawX +
     * left - screenX. For example, with left 20, right 220 and a screen x of 100, rawX 150 gives
     * 70, which is inside. rawX 350 gives 270, which is outside because it is at or past 220.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val currentFocus = currentFocus
        val ret = super.dispatchTouchEvent(event)
        if (currentFocus is EditText) {
            val view = this.currentFocus!!
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            val x = event.rawX + view.left - scrcoords[0]
            val y = event.rawY + view.top - scrcoords[1]
            // Hide the keyboard when the touch ends outside the focused field
            if (event.action == MotionEvent.ACTION_UP && (x < view.left || x >= view.right || y < view.top || y > view.bottom)) {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (this.window.currentFocus)!!.windowToken, 0
                )
            }
        }
        return ret
    }


    /**
     * Satisfies Task with an empty body, so calling it through this class does nothing.
     */
    override  fun execute() {
     }

    /**
     * The row whose uninstall was asked for is checked. If its package no longer resolves
     * (NameNotFoundException), that row is removed and the rows that shifted up are refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. Cancelled or other results leave the list
        // untouched.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Assumes clickedPosition still points at the row that launched the request. If
                // the items changed in between, the wrong row would be checked.
                val position = adapter!!.clickedPosition
                val str = adapter!!.items[position].packageName
                var exist: Boolean
                val packageManager = packageManager
                exist = try {
                    packageManager.getPackageInfo(str, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (!exist) {
                    val app = adapter!!.items.removeAt(position)
                    installApkList.remove(app)
                    filteredList.remove(app)
                    adapter!!.notifyItemRemoved(position)
                    // Rebinds every row from the removed index to the end. With 10 items and
                    // position 3, nine remain, so rows 3 to 8 (six rows) are refreshed.
                    adapter!!.observable.notifyItemRangeChanged(position, null, adapter!!.items.size - position)
                }
            }
        }
    }

    /**
     * backPressed is set before super finishes the activity. The native ad is cleared only when
     * native ads are enabled, matching the branch loadAds took.
     */
    override fun onBackPressed() {
        backPressed = true
        val adsPref = AdsPreferences(this)
        if (adsPref.isInstallAppNativeAdsOn()) {
            nativeAdsEmpty()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_installed_app)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle = Bundle()
        bundle.putString("installed_screen", "installed_screen_open")
        firebaseAnalytics.logEvent("installed_screen_open", bundle)

        // Ads are requested before the views are looked up. loadAds does its own findViewById
        // calls, so it depends only on setContentView having run.
        loadAds()


        settingsPrefs = getSharedPreferences("SettingScreen", MODE_PRIVATE)
        searchButton = findViewById<ImageView>(R.id.btnSearch)
        sortButton = findViewById<ImageView>(R.id.btnSort)
        searchBackButton = findViewById<ImageView>(R.id.btn_search_back)
        toolBarLayout = findViewById<RelativeLayout>(R.id.rlToolBar)
        searchLayout = findViewById<RelativeLayout>(R.id.rlSearchLayout)
        filterEditText = findViewById<EditText>(R.id.edtFilterByName)

        installedAppsRecyclerView = findViewById<RecyclerView>(R.id.recyclerView_install)

        backButton = findViewById<ImageView>(R.id.btn_back)
        closeButton = findViewById<ImageView>(R.id.btnClose)
        progressBar = findViewById<RelativeLayout>(R.id.progressbar)
        sortingProgressBar = findViewById<RelativeLayout>(R.id.SortingProgressbar)
        val header: TextView? = findViewById<TextView>(R.id.text_title)
        if (header != null) {
            header.text = resources.getText(R.string.installed_apps)
        }

        // shutdown stops the executor from accepting new work, but the already submitted load task
        // still runs to completion.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(InstalledAppTask(this,DEFAULT_POSITION))
        executor.shutdown()

        // DEFAULT_POSITION (0) serves as the back button's code. The other controls use codes 1 to
        // 4, and the search field uses code 2 on its own watcher.
        backButton?.setOnClickListener(InstalledAppClickListener(this,DEFAULT_POSITION))
        searchButton?.setOnClickListener(InstalledAppClickListener(this,1))
        sortButton?.setOnClickListener(InstalledAppClickListener(this,2))
        searchBackButton?.setOnClickListener(InstalledAppClickListener(this,3))
        filterEditText?.addTextChangedListener(SearchTextWatcher(this,2))
        closeButton?.setOnClickListener(InstalledAppClickListener(this,4))
    }



    /**
     * With no saved language, getlan is the empty string default. The locale is applied before
     * super.onResume.
     */
    override fun onResume() {
        val shared = getSharedPreferences("language", MODE_PRIVATE)
        val getlan = shared.getString("selectedlanguage", "")
        LocaleHelper.setLocale(this, getlan)
        super.onResume()
    }

    /**
     * Native path: hide the banner, show the card with a loading layout, then observe
     * Myapplication.adLoadedState for as long as this activity's lifecycle lasts. Otherwise the
     * card is hidden and a small banner fills the banner frame.
     */
    fun loadAds() {
        val bannerFrame = findViewById<FrameLayout>(R.id.frame_banner)
        val cardViewADs = findViewById<MaterialCardView>(R.id.cardViewADs)
        val nativeAdFrame = findViewById<FrameLayout>(R.id.frameNative)
        val adDivider = findViewById<View>(R.id.adsDivider)
        val adsPref = AdsPreferences(this)
        if (adsPref.isInstallAppNativeAdsOn()) {
            bannerFrame.visibility = View.GONE
            cardViewADs.visibility = View.VISIBLE
            val nativeAdsApply = NativeAds(this)
            nativeAdsApply.showLoadingLayoutNative(nativeAdFrame, NativeType.BOTTOM)
            Myapplication.adLoadedState.observe(this, NativeAdObserver(this,nativeAdsApply,nativeAdFrame,cardViewADs,2))
        } else {
            cardViewADs.visibility = View.GONE
            loadSmallBannerADs(bannerFrame, adDivider)
        }
    }

}
