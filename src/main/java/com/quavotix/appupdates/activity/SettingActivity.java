/*
 * Shows the app data size, a fixed version label and a small banner ad. onResume re-applies the
 * saved theme from the 'SettingScreen' preferences and the saved language from 'language', then
 * sets Myapplication.wasInBackground. When the screen started for request code 101 reports
 * RESULT_OK, the locale is applied and the activity restarts itself without animation. Back either
 * finishes or opens DashBoardActivity, depending on two AppState flags.
 */
package com.quavotix.appupdates.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppState;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.SettingClickListener;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.open.Myapplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Settings screen; each row click is handled by SettingClickListener keyed by the index passed
 * with it.
 */
public class SettingActivity extends AppUpdateBaseActivity {

    public LinearLayout themeLayout, languageLayout, privacyLayout, shareLayout, rateLayout, feedbackLayout;
    public TextView cacheSizeView, versionView;

    public AlertDialog dialog;

    public String selectedTheme;
    public FirebaseAnalytics analytics;
    public SharedPreferences themePrefs;
    public boolean themeChanged = false, languageChanged = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK reloads: the locale is set first, then a fresh
        // SettingActivity starts and this one finishes, with both transition animations set to
        // none.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
                String selectedLanguage = languagePrefs.getString("selectedlanguage", "");
                LocaleHelper.setLocale(this, selectedLanguage);
                startActivity(new Intent(this, SettingActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes only when neither AppState.fromDashboard nor AppState.dashboardRequested is
        // set; the dashboard branch does not call finish on this activity.
        if (!AppState.fromDashboard && !AppState.dashboardRequested) {
            finish();
        } else {
            Intent intent = new Intent(SettingActivity.this, DashBoardActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        analytics = FirebaseAnalytics.getInstance(this);
        // Log a custom event
        Bundle params = AnalyticsBundles.createEventBundle("setting_screen", "setting_screen_open");
        analytics.logEvent("setting_screen_open", params);

        ImageView backBtn;

        backBtn = findViewById(R.id.btn_back);
        // Index 0 is the back button; indices 1 to 6 below cover the language, theme, share, rate,
        // privacy and feedback rows.
        backBtn.setOnClickListener(new SettingClickListener(this, 0));

        FrameLayout frame_native = findViewById(R.id.frame_native);
        View adsDivider = findViewById(R.id.adsDivider);
        loadSmallBannerADs(frame_native, adsDivider);


        themeLayout = findViewById(R.id.llTheme);
        languageLayout = findViewById(R.id.llLanguage);
        privacyLayout = findViewById(R.id.llPrivavacyPolicy);
        shareLayout = findViewById(R.id.llShareApp);
        rateLayout = findViewById(R.id.llRateApp);
        cacheSizeView = findViewById(R.id.tvCacheSize);
        feedbackLayout = findViewById(R.id.llFeedBack);
        versionView = findViewById(R.id.tvVersionName);

        getSharedPreferences("intentData", MODE_PRIVATE);
        themePrefs = getSharedPreferences("SettingScreen", MODE_PRIVATE);

        // Measures the parent of the files directory, which is the app's whole data directory, not
        // a cache folder alone.
        long cacheSize = folderSize(getFilesDir().getParentFile());
        String cacheSizeText;
        // Zero or less shows '0 B' directly, which also keeps Math.log10 from receiving 0.
        if (cacheSize <= 0) {
            cacheSizeText = "0 B";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            double size = cacheSize;
            // digitGroups is the largest power of 1024 not above the size. For 500 it is 0, giving
            // '500 B'. For 1,536, log10(1536)/log10(1024) ≈ 1.06 truncates to 1, and 1536/1024
            // gives '1.5 KB'. The units array covers digitGroups 0 to 4.
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            cacheSizeText = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeView.setText(cacheSizeText);

        languageLayout.setOnClickListener(new SettingClickListener(this, 1));
        themeLayout.setOnClickListener(new SettingClickListener(this, 2));
        shareLayout.setOnClickListener(new SettingClickListener(this, 3));
        rateLayout.setOnClickListener(new SettingClickListener(this, 4));
        privacyLayout.setOnClickListener(new SettingClickListener(this, 5));
        feedbackLayout.setOnClickListener(new SettingClickListener(this, 6));


        versionView.setText("14.0.0");
    }


    /**
     * Recursive sum: every entry's own length is added, and for a directory the total of its
     * contents is added on top, so each nested file is counted once.
     */
    public static long folderSize(File directory) {
        long length = 0;
        for (File file : directory.listFiles()) {
            length += file.length();
            if (file.isDirectory())
                length += folderSize(file);
        }
        return length;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Defaults to 'light' when unset; 'dafault' follows the system night mode reported by
        // UiModeManager; any other value leaves the current night mode unchanged.
        String theme = themePrefs.getString("theme", "light");
        switch (theme) {
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "dafault":
                UiModeManager modeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                if (modeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                break;
        }
        // With no language stored, LocaleHelper receives an empty code.
        SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        String selectedLanguage = languagePrefs.getString("selectedlanguage", "");
        LocaleHelper.setLocale(this, selectedLanguage);

        // Set to true after every resume of this screen.
        Myapplication.wasInBackground = true;

    }


}
