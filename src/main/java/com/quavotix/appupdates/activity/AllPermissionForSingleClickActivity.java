/*
 * A permission screen gathers storage access and usage-stats access, then moves on to the
 * dashboard. Storage means the two runtime permissions up to API 29, and all-files access from API
 * 30 on. Results come back through onActivityResult, onRequestPermissionsResult and two result
 * launchers, and each path checks storage first, then usage access, before openDashboard. A denial
 * counter in preferences switches the screen from asking again to showing an explanatory dialog.
 * The screen also shows either a native ad or a banner, logs an open event, and clears
 * Myapplication.wasInBackground before each settings launch, setting it back to true in onResume.
 */
package com.quavotix.appupdates.activity;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.ActivityResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.quavotix.appupdates.AdLoadState;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.ClickHandler;
import com.quavotix.appupdates.DelayedPermissionCheck;
import com.quavotix.appupdates.DelayedStartTask;
import com.quavotix.appupdates.DialogButtonListener;
import com.quavotix.appupdates.NativeAdObserver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.open.Myapplication;

public class AllPermissionForSingleClickActivity extends AppUpdateBaseActivity {
    public SharedPreferences.Editor prefsEditor;
    /**
     * Backed by the StartScreenPreference file, which holds the IS_Not_Allow denial counter and
     * the isStartBtnClick flag.
     */
    public SharedPreferences prefs;
    public AlertDialog exitDialog;
    /**
     * Used both as the runtime permission request code and as one of the onActivityResult codes.
     */
    public final int requestCode = 1000;
    public static final int NO_STATE = 0;
    /**
     * This handler runs on the looper of the thread that built the activity, and it carries the
     * delayed checks that onDestroy removes.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    /**
     * Opens the all-files access settings screen; its result goes to ActivityResultHandler with
     * index 0.
     */
    public final ActivityResultLauncher allFilesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 0)
    );
    /**
     * Opens the usage access settings screen; its result goes to ActivityResultHandler with index
     * 1.
     */
    public final ActivityResultLauncher usageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 1)
    );
    public final DelayedPermissionCheck usageCheckTask = new DelayedPermissionCheck(this, 0);

    /**
     * Set only by openDashboard.
     */
    public boolean isStartClicked = false;

    public FirebaseAnalytics analytics;
    public final DelayedPermissionCheck allFilesCheckTask = new DelayedPermissionCheck(this, 1);

    @Override
    public final void attachBaseContext(Context base) {
        // The base context gets locale "en" here; onResume applies the saved language later.
        Context context = LocaleHelper.onAttach(base, "en");
        super.attachBaseContext(context);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 follows a return from the usage access screen. Missing storage leads to a new
        // request, and storage granted without usage access does nothing further.
        if (requestCode == 101) {
            Myapplication.wasInBackground = false;
            if (hasStoragePermission()) {
                if (hasUsageAccess()) openDashboard();
            } else {
                requestStoragePermission();
            }
        } else if (requestCode == this.requestCode) {
            // A result under this screen's own request code goes straight on to the usage access
            // screen, with 101 as the next code.
            Myapplication.wasInBackground = false;
            startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 101);
        } else if (requestCode == 110) {
            // Code 110 re-runs the whole check: both grants open the dashboard, storage alone
            // opens usage settings, and no storage shows the explanation dialog.
            Myapplication.wasInBackground = false;
            if (hasStoragePermission()) {
                if (hasUsageAccess()) {
                    openDashboard();
                } else {
                    openUsageSettings();
                }
            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A new exit dialog is inflated on each back press and replaces the exitDialog field; its
        // buttons go to ClickHandler with indexes 0 and 1.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView buttonCancel = view.findViewById(R.id.buttonCancel);
        TextView buttonOk = view.findViewById(R.id.buttonOk);
        buttonCancel.setOnClickListener(new ClickHandler(this, 0));
        buttonOk.setOnClickListener(new ClickHandler(this, 1));
        builder.setView(view);
        exitDialog = builder.create();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 40 on every side lets the layout's own shape show with
        // a margin.
        InsetDrawable inset = new InsetDrawable(colorDrawable, 40);
        exitDialog.getWindow().setBackgroundDrawable(inset);
        exitDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        LiveData<NativeAd> adLoadState = Myapplication.adLoadedState;
        if (adLoadState.getValue() == null) {
            // A load starts only when no native ad is cached yet.
            nativeLoad();
        }
        FrameLayout bannerView = findViewById(R.id.frame_banner);
        MaterialCardView nativeCard = findViewById(R.id.cardViewADs);
        FrameLayout nativeView = findViewById(R.id.frameNative);
        View divider = findViewById(R.id.adsDivider);
        AdsPreferences preferences = new AdsPreferences(this);
        // The preference picks between two ad modes: a native card fed by the shared LiveData, or
        // a banner. The views of the other mode are hidden.
        if (preferences.isPermissionNativeAdsOn()) {
            bannerView.setVisibility(View.GONE);
            NativeAds adManager = new NativeAds(this);
            nativeCard.setVisibility(View.VISIBLE);
            adManager.showLoadingLayoutNative(nativeView, NativeType.BOTTOM);
            // The observer is bound to this activity's lifecycle, so ads that arrive later still
            // fill the card while the screen is active.
            adLoadState.observe(this, new NativeAdObserver(this, adManager, nativeView, nativeCard, 0));
        } else {
            nativeCard.setVisibility(View.GONE);
            loadSmallBannerADs(bannerView, divider);
        }
        // App data is fetched only when no ad load is in progress.
        if (!Myapplication.isAdLoading) {
            gettingAppData();
        }

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle screen = AnalyticsBundles.eventBundle("permission_screen", "permission_screen_open");
        analytics.logEvent("permission_screen_open", screen);

        // This must be set before any permission callback, because those read the denial counter
        // and write through the editor.
        prefs                       = getSharedPreferences("StartScreenPreference", MODE_PRIVATE);
        prefsEditor                 = prefs.edit();

        Intent intent = getIntent();
        // With the moveToHome extra, the screen goes straight to the usage access screen.
        if (intent != null && intent.getBooleanExtra("moveToHome", false)) {
            openUsageSettings();
        }

        MaterialButton customButton = findViewById(R.id.btnStart);
        ImageView imgClose = findViewById(R.id.imgClose);

        imgClose.setOnClickListener(new ClickHandler(this, 2));
        customButton.setOnClickListener(new ClickHandler(this, 3));

        // One second after creation, DelayedStartTask with index 1 runs on the field handler.
        handler.postDelayed(new DelayedStartTask(this, 1), 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending checks and the delayed start must not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            // Results are handled only up to API 29; above that, storage goes through all-files
            // access instead.
            if (grantResults.length <= 0 || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return;
            }
            boolean writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // Both runtime permissions granted leads on to usage access, or to the dashboard if
            // that is already granted.
            if (writeGranted && readGranted) {
                if (hasUsageAccess())openDashboard();
                else openUsageSettings();
            }
            else if (prefs.getInt("IS_Not_Allow", NO_STATE) != 2) {
                // Each denial adds one until the counter reaches 2. For example, the first denial
                // gives 1, the second gives 2, and the third result shows the dialog.
                int temp = prefs.getInt("IS_Not_Allow", NO_STATE);
                ++temp;
                prefsEditor.putInt("IS_Not_Allow", temp);
                prefsEditor.apply();
            }else {
                showPermissionDialog();
            }
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("language",Context.MODE_PRIVATE);
        // An empty string is the default when no language has been saved.
        String language = sharedPreferences.getString("selectedlanguage","");
        LocaleHelper.setLocale(AllPermissionForSingleClickActivity.this,language);
        Myapplication.wasInBackground = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    public final boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted, so a default or ignored mode is treated as missing.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public final void openDashboard() {
        isStartClicked = true;
        AdsPreferences adsPreferences = new AdsPreferences(this);
        if (adsPreferences.isPermissionNativeAdsOn()) {
            // The native ad view is emptied before leaving the screen when the native mode is on.
            nativeAdsEmpty();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isStartBtnClick",true).apply();
        // The new task is cleared, so back from the dashboard does not return to this screen.
        Intent intent = new Intent(AllPermissionForSingleClickActivity.this, DashBoardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final boolean hasStoragePermission() {
        // Up to API 29, both runtime permissions must be granted; later versions check all-files
        // access instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            int writePerm = ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            int readPerm = ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
            return writePerm == PackageManager.PERMISSION_GRANTED &&
                    readPerm == PackageManager.PERMISSION_GRANTED;
        }
        return Environment.isExternalStorageManager();
    }

    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.permission_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Tapping outside or pressing back can close the dialog; its buttons go to
        // DialogButtonListener with indexes 0 and 1.
        dialog.setCancelable(true);
        TextView noBtn = view.findViewById(R.id.tv_no);
        TextView yesBtn = view.findViewById(R.id.tv_yes);
        noBtn.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        yesBtn.setOnClickListener(new DialogButtonListener(this, dialog, 1));
        dialog.show();
    }

    public final void requestStoragePermission() {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel <= Build.VERSION_CODES.Q) {
            // Up to API 29, request the read/write runtime permissions
            if (prefs.getInt("IS_Not_Allow", 0) != 2) {
                // Once the denial counter has reached 2, the system request is replaced by the
                // explanation dialog.
                String[] permissions = new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                };
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            } else {
                showPermissionDialog();
            }
            return;
        }
        else if (apiLevel >= Build.VERSION_CODES.R) {
            // From API 30 on, nothing happens when all-files access is already granted.
            if (!Environment.isExternalStorageManager()) {
                try {
                    // The first try opens the per-app settings page for this package. If that
                    // fails, the general all-files access screen is launched instead.
                    Uri uri = Uri.fromParts("package", getPackageName(),null);
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                    Myapplication.wasInBackground = false;
                    allFilesLauncher.launch(intent);
                    // A check is posted one second after the launch on the field handler, so
                    // onDestroy can cancel it.
                    handler.postDelayed(allFilesCheckTask, 1000L);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    Myapplication.wasInBackground = false;
                    allFilesLauncher.launch(intent);
                    handler.postDelayed(allFilesCheckTask, 1000L);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    Myapplication.wasInBackground = false;
                    allFilesLauncher.launch(intent);
                    handler.postDelayed(allFilesCheckTask, 1000L);
                }

            }
        }
    }

    public final void openUsageSettings() {
        Myapplication.wasInBackground = false;
        // The usage access screen is opened through usageLauncher, so its result reaches
        // ActivityResultHandler with index 1.
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        usageLauncher.launch(intent);
        // Two separate delayed tasks follow. Only usageCheckTask is posted on the field handler,
        // which onDestroy clears.
        new Handler(Looper.myLooper()).postDelayed(new DelayedStartTask(this, 0), 1000L);
        handler.postDelayed(usageCheckTask, 1000L);
    }
}
