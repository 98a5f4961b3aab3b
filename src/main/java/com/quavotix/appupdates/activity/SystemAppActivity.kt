/*
 * Shows the device's system apps in a list with search, sort, uninstall handling and either a
 * native ad or a banner. onCreate logs an analytics event, picks the ad form from AdsPreferences,
 * binds the views and runs SystemAppTask on a background thread to fill the lists. Buttons and the
 * search field are wired to SystemAppClickListener and SearchTextWatcher with integer codes, and
 * those classes get the activity itself, so the public list and view fields are state shared with
 * them. The locale is set to "en" when the context attaches and again from the saved language on
 * every resume.
 */
package com.quavotix.appupdates.activity

import android.app.Activity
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
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavotix.appupdates.AppUpdateBaseActivity
import com.quavotix.appupdates.NativeAdObserver
import com.quavotix.appupdates.SystemAppTask
import com.quavotix.appupdates.SearchTextWatcher
import com.quavotix.appupdates.SystemAppClickListener
import com.quavotix.appupdates.R
import com.quavotix.appupdates.ads.AdsPreferences
import com.quavotix.appupdates.ads.NativeAds
import com.quavotix.appupdates.ads.NativeType
import com.quavotix.appupdates.helper.LocaleHelper
import com.quavotix.appupdates.Task
import com.quavotix.appupdates.AppListAdapter
import com.quavotix.appupdates.AppInfo
import com.quavotix.appupdates.open.Myapplication

import java.util.concurrent.Executors

class SystemAppActivity : AppUpdateBaseActivity(), Task {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The three lists are separate collections; onActivityResult removes an uninstalled app from
     * installedApps, filteredList and the adapter's own items so that none keeps a stale entry.
     */
    @JvmField
    val tempList = arrayListOf<AppInfo>()
    @JvmField
    val installedApps = arrayListOf<AppInfo>()
    @JvmField
    val filteredList = arrayListOf<AppInfo>()
    lateinit var adapter: AppListAdapter

    @JvmField
    var progressBar: RelativeLayout? = null
    @JvmField
    var isLoading = false
    var btnSearch: ImageView? = null
    var btnSort: ImageView? = null
    var btnSearchBack: ImageView? = null
    @JvmField
    var toolBarLayout: RelativeLayout? = null
    @JvmField
    var searchLayout: RelativeLayout? = null
    @JvmField
    var filterEditText: EditText? = null
    @JvmField
    var sortDialog: AlertDialog? = null
    @JvmField
    var selectedSort: String? = null
    @JvmField
    var settingsPrefs: SharedPreferences? = null
    @JvmField
    var sortingProgressBar: RelativeLayout? = null
    var isBackPressed = false
    @JvmField
    var btnClose: ImageView? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    var btnBack: ImageView? = null

    override fun execute() {
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"))
    }

    /**
     * The focused view is read before dispatching so the check below only runs when an EditText
     * had focus as the touch arrived.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        val ret = super.dispatchTouchEvent(ev)
        if (view is EditText) {
            val w = currentFocus
            val scrcoords = IntArray(2)
            w!!.getLocationOnScreen(scrcoords)
            // Raw screen coordinates are turned into the view's parent coordinates, e.g. rawX 50,
            // left 20, screen x 100 gives x = -30, which is left of 20 and so counts as outside.
            val x = ev.rawX + w.left - scrcoords[0]
            val y = ev.rawY + w.top - scrcoords[1]
            // Hide the keyboard when a touch ends outside the focused text field
            if (ev.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        return ret
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK is the only case handled; any other result leaves the list
        // untouched.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The row whose uninstall was asked for is checked.
                val position = adapter.clickedPosition
                val pkgName = adapter.items[position].packageName
                val packageManager: PackageManager = packageManager
                var isUninstalled = true
                // isUninstalled is cleared only when getPackageInfo throws NameNotFoundException,
                // so the row is removed only when the package can no longer be found.
                try {
                    packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    isUninstalled = false
                }
                if (!isUninstalled) {
                    val app = adapter.items.removeAt(position)
                    installedApps.remove(app)
                    filteredList.remove(app)
                    adapter.onItemRemoved(position)
                    // After removal the rows from position to the end are rebound, e.g. removing
                    // index 2 of 5 leaves 4 items and refreshes 2 rows, so their stored positions
                    // stay right.
                    adapter.observable.notifyRangeChanged(position, null, adapter.items.size - position)
                    Toast.makeText(this, "Uninstall successfully", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    override fun onBackPressed() {
        // The flag is set before nativeAdsEmpty runs and before the activity finishes.
        isBackPressed = true
        if (AdsPreferences(this).isSystemAppNativeAdsOn()) {
            nativeAdsEmpty()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installed_app)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("system_screen","system_screen_open")
        firebaseAnalytics.logEvent("system_screen_open", params)


        val adViewBanner: FrameLayout = findViewById(R.id.frame_banner)
        val cardViewADs: MaterialCardView = findViewById(R.id.cardViewADs)
        val frameBottomNative: FrameLayout = findViewById(R.id.frameNative)
        val adlayout: View = findViewById(R.id.adsDivider)
        // Either the native ad card or the banner is shown, never both; the other container is
        // hidden.
        if (AdsPreferences(this).isSystemAppNativeAdsOn()) {
            adViewBanner.visibility = View.GONE
            val dAds = NativeAds(this)
            cardViewADs.visibility = View.VISIBLE
            dAds.showLoadingLayoutNative(frameBottomNative, NativeType.BOTTOM)
            // The observer ties the loading layout and card to the shared adLoadedState and is
            // bound to this activity's lifecycle.
            val observer = NativeAdObserver(this, dAds, frameBottomNative, cardViewADs, 7)
            Myapplication.adLoadedState.observe(this, observer)

        } else {
            cardViewADs.visibility = View.GONE
            loadSmallBannerADs(adViewBanner, adlayout)
        }
        // The "SettingScreen" preferences are opened here and kept in a field for the sort and
        // list helpers that get this activity.
        settingsPrefs = this@SystemAppActivity.getSharedPreferences(
            "SettingScreen",
            Context.MODE_PRIVATE
        )
        btnSearch = findViewById<View>(R.id.btnSearch) as ImageView?
        btnSort = findViewById<View>(R.id.btnSort) as ImageView?
        btnSearchBack = findViewById<View>(R.id.btn_search_back) as ImageView?
        toolBarLayout = findViewById<View>(R.id.rlToolBar) as RelativeLayout?
        searchLayout = findViewById<View>(R.id.rlSearchLayout) as RelativeLayout?
        filterEditText = findViewById<View>(R.id.edtFilterByName) as EditText?
        recyclerView = findViewById<View>(R.id.recyclerView_install) as RecyclerView?
        btnBack = findViewById<View>(R.id.btn_back) as ImageView?
        btnClose = findViewById<View>(R.id.btnClose) as ImageView?
        sortingProgressBar = findViewById<View>(R.id.SortingProgressbar) as RelativeLayout?
        progressBar = findViewById<View>(R.id.progressbar) as RelativeLayout?

        val tvInstall: TextView? = findViewById(R.id.text_title)
        tvInstall?.text = getText(R.string.system_apps)

        // A single-thread executor runs the load off the main thread; shutdown right after lets
        // the queued task finish while refusing new ones, so the thread ends once loading is done.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(SystemAppTask(this, DEFAULT_MODE))
        executor.shutdown()

        // Each listener gets the activity and a code that picks its action: 0 back, 1 search, 2
        // sort, 3 search back, 4 close.
        btnBack?.setOnClickListener(SystemAppClickListener(this, 0))
        btnSearch?.setOnClickListener(SystemAppClickListener(this, 1))
        btnSort?.setOnClickListener(SystemAppClickListener(this, 2))
        btnSearchBack?.setOnClickListener(SystemAppClickListener(this, 3))
        filterEditText?.addTextChangedListener(SearchTextWatcher(this, 3))
        btnClose?.setOnClickListener(SystemAppClickListener(this, 4))
    }

    override fun onResume() {
        // The saved language is applied before super.onResume so the screen resumes with that
        // locale.
        val sharedPref: SharedPreferences =
            getSharedPreferences("language", Context.MODE_PRIVATE)

        val restoreSelectedLanguage = sharedPref.getString("selectedlanguage", "")
        LocaleHelper.setLocale(this, restoreSelectedLanguage)

        super.onResume()
    }
}
