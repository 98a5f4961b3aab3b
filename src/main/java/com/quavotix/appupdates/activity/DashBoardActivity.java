/*
 * Builds the app's dashboard. It logs an analytics open event and shows either a native ad card or
 * a small banner, depending on AdsPreferences. It also wires the feature cards and the settings
 * button to click listeners that receive this activity and an integer code. A two-page ViewPager
 * sits above the cards, with a dot image as its indicator. Data usage is preloaded into the static
 * usageList and usageSummaries lists, which DataUsageActivity adopts together with the
 * isDataLoading and isReloadRequested flags. Each resume reapplies the saved theme and language,
 * and launchActivity decides whether an interstitial comes before a launch.
 */
package com.quavotix.appupdates.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.DashBoardClickListener;
import com.quavotix.appupdates.DashBoardPageChangeListener;
import com.quavotix.appupdates.DashBoardPagerAdapter;
import com.quavotix.appupdates.FirstPageFragment;
import com.quavotix.appupdates.InstalledAppsHelper;
import com.quavotix.appupdates.ItemClickListener;
import com.quavotix.appupdates.LoadDataUsageTask;
import com.quavotix.appupdates.NativeAdsObserver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.SecondPageFragment;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.open.Myapplication;

import java.util.ArrayList;

/**
 * Helpers such as gettingAppData, loadSmallBannerADs, isAppUpdateNeed, nativeLoad, isShowInterAds
 * and showInterADs are not declared here and come from AppUpdateBaseActivity or its supertypes.
 */
public class DashBoardActivity extends AppUpdateBaseActivity {

    /**
     * Process-wide lists filled by the data usage load. DataUsageActivity points its usageItems
     * and usageSummaryItems at these same objects, so a clear or add through either name is seen
     * by both.
     */
    public static final ArrayList usageList = new ArrayList();
    public static final ArrayList usageSummaries = new ArrayList();
    public static Boolean isDataLoading;
    /**
     * The chained assignment sets both flags to Boolean.FALSE during class initialisation. They
     * are boxed and get unboxed in DataUsageActivity, so a null value would throw there.
     */
    public static Boolean isReloadRequested = isDataLoading = Boolean.FALSE;
    /**
     * Page indicator image, set to the first dot in onCreate before any page change.
     */
    public ImageView dotsImage;

    /**
     * Holds the most recent exit dialog; each back press replaces it with a newly built one.
     */
    public AlertDialog exitDialog;
    public FirebaseAnalytics analytics;
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume reads the theme from it.
     */
    public SharedPreferences settingsPrefs;

    /**
     * Passes the incoming context through LocaleHelper with "en" before the activity is created,
     * so resources resolve against the context it returns.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.onAttach(context, "en"));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-applies the saved language only when request 101 returns RESULT_OK. With no
        // saved choice, an empty string is passed.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            LocaleHelper.setLocale(this, getSharedPreferences("language", MODE_PRIVATE).getString("selectedlanguage", ""));
        }
        // Request code 0 only sets the shared wasInBackground flag to true; the result code is not
        // checked.
        if (requestCode == 0) {
            Myapplication.wasInBackground = true;
        }
    }

    /**
     * Replaces the default back action: super is not called, so the activity stays open and a
     * custom exit dialog is shown instead.
     */
    @Override
    public final void onBackPressed() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View cancelView = dialogView.findViewById(R.id.buttonCancel);
        TextView cancelButton = (TextView) cancelView;
        View okView = dialogView.findViewById(R.id.buttonOk);
        TextView okButton = (TextView) okView;
        // Cancel and OK use one listener class, told apart by codes 0 and 1.
        cancelButton.setOnClickListener(new DashBoardClickListener(this, 0));
        okButton.setOnClickListener(new DashBoardClickListener(this, 1));
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        this.exitDialog = dialog;
        // A transparent background inset by 40 pixels on each side lets the dialog_exit layout
        // supply the visible shape, with a margin around it.
        InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 40);
        Window window = this.exitDialog.getWindow();
        window.setBackgroundDrawable(insetDrawable);
        this.exitDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dash_board);
        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle eventBundle = AnalyticsBundles.createEventBundle("dashboard_screen", "dashboard_screen_open");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.logEvent("dashboard_screen_open", eventBundle);
        this.settingsPrefs = getSharedPreferences("SettingScreen", MODE_PRIVATE);
        getSharedPreferences("shared_first_time", MODE_PRIVATE);
        Myapplication.wasInBackground = true;

        // App data is fetched here only while no ad load is in progress.
        if (!Myapplication.isAdLoading) {
            gettingAppData();
        }

        View bannerView = findViewById(R.id.frame_banner);
        FrameLayout frameLayout = (FrameLayout) bannerView;

        View adsCardView = findViewById(R.id.cardViewADs);
        MaterialCardView materialCardView = (MaterialCardView) adsCardView;

        View nativeView = findViewById(R.id.frameNative);
        FrameLayout frameLayout2 = (FrameLayout) nativeView;
        // Exactly one of the native ad card and the small banner is made visible.
        if (new AdsPreferences(this).issHomeNativeAdsOn()) {
            frameLayout.setVisibility(View.GONE);
            NativeAds nativeAdsHelper = new NativeAds(this);
            materialCardView.setVisibility(View.VISIBLE);
            nativeAdsHelper.showLoadingLayoutNative(frameLayout2, NativeType.BOTTOM);
            // The observer is bound to this activity's lifecycle, reacts to
            // Myapplication.adFailedState, and holds the helper, container and card it must
            // update.
            Myapplication.adFailedState.observe(this, new NativeAdsObserver(nativeAdsHelper, frameLayout2, materialCardView));
        } else {
            materialCardView.setVisibility(View.GONE);
            // The banner frame is passed as both the ad container and the second view argument.
            loadSmallBannerADs(frameLayout, frameLayout);
        }
        isAppUpdateNeed(findViewById(R.id.outer_main));
        ((ImageView) findViewById(R.id.btnSetting)).setOnClickListener(new DashBoardClickListener(this, 2));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.dotsImage = (ImageView) findViewById(R.id.imgDots);
        this.dotsImage.setImageResource(R.drawable.dot1);
        MaterialCardView uninstallCard = (MaterialCardView) findViewById(R.id.cardUninstall);

        MaterialCardView systemAppsCard = (MaterialCardView) findViewById(R.id.cardSystemApps);

        MaterialCardView phoneUpdateCard = (MaterialCardView) findViewById(R.id.cardPhoneUpdate);

        MaterialCardView installedAppCard = (MaterialCardView) findViewById(R.id.cardInstalledApp);

        MaterialCardView appUsageTimeCard = (MaterialCardView) findViewById(R.id.cardAppUsageTime);

        MaterialCardView dataUsageCard = (MaterialCardView) findViewById(R.id.cardDataUsage);

        MaterialCardView deviceInfoCard = (MaterialCardView) findViewById(R.id.cardDeviceInfo);

        MaterialCardView operatingSystemCard = (MaterialCardView) findViewById(R.id.cardOperatingSystem);

        MaterialCardView junkCleanerCard = (MaterialCardView) findViewById(R.id.cardJunkCleaner);

        MaterialCardView storageCard = (MaterialCardView) findViewById(R.id.cardStorage);

        // The two pages are added in order, so index 0 is FirstPageFragment and index 1 is
        // SecondPageFragment.
        DashBoardPagerAdapter pagerAdapter = new DashBoardPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new FirstPageFragment(), "Page 1");
        pagerAdapter.addFragment(new SecondPageFragment(), "Page 2");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new DashBoardPageChangeListener(this));

        // Each DashBoardClickListener gets this activity and a distinct code that selects its
        // action. Codes 0 and 1 belong to the exit dialog buttons and 2 to the settings button, so
        // the cards use 3 to 11.
        junkCleanerCard.setOnClickListener(new DashBoardClickListener(this, 4));
        storageCard.setOnClickListener(new DashBoardClickListener(this, 5));

        uninstallCard.setOnClickListener(new DashBoardClickListener(this, 6));
        systemAppsCard.setOnClickListener(new DashBoardClickListener(this, 7));
        // The phone update card alone uses ItemClickListener, with code 1 and no item.
        phoneUpdateCard.setOnClickListener(new ItemClickListener(this, 1, null));

        installedAppCard.setOnClickListener(new DashBoardClickListener(this, 8));
        appUsageTimeCard.setOnClickListener(new DashBoardClickListener(this, 9));
        dataUsageCard.setOnClickListener(new DashBoardClickListener(this, 10));
        deviceInfoCard.setOnClickListener(new DashBoardClickListener(this, 11));

        operatingSystemCard.setOnClickListener(new DashBoardClickListener(this, 3));

        InstalledAppsHelper appHelper = new InstalledAppsHelper(this);
        appHelper.loadInstalledApps();
        // The data usage preload (mode 2) starts once installed apps were found.
        if (appHelper.loadInstalledApps().size() > 0) {
            new LoadDataUsageTask(2, this).execute();
        }

        getIntent().getIntExtra("data_usage_value", 0);
    }

    /**
     * Starts a native ad load when none is held, then applies the theme and language before
     * super.onResume.
     */
    @Override
    public final void onResume() {
        Log.e("", "NativeTag ");
        boolean wasInBackground = Myapplication.wasInBackground;
        // load the native ad if none is loaded yet
        if (Myapplication.adLoadedState.getValue() == null) {
            nativeLoad();
        }
        Myapplication.wasInBackground = true;
        // The theme preference defaults to "light". A stored value matching none of the cases
        // leaves the current night mode untouched.
        String string = this.settingsPrefs.getString("theme", "light");
        switch (string) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            // "dafault" is matched literally. It follows the system UiModeManager setting.
            case "dafault":
                if (((UiModeManager) getSystemService(Context.UI_MODE_SERVICE)).getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                }
            default:
                break;
        }
        // The language is reapplied on every resume, not only after request 101.
        LocaleHelper.setLocale(this, getSharedPreferences("language", MODE_PRIVATE).getString("selectedlanguage", ""));
        super.onResume();
    }

    /**
     * When isShowInterAds is true, the intent goes to showInterADs and startActivity is not called
     * here. Otherwise the intent starts at once.
     */
    public final void launchActivity(Intent intent) {

        if (isShowInterAds()) {
            showInterADs(intent);
            return;
        }

        startActivity(intent);

    }
}
