/*
 * Shows package details for the package name passed under the "packagename" intent extra. In
 * onCreate, one PackageManager lookup fills version, install and update times, paths, APK size,
 * SDK levels, installer and requested permissions. The icon is then loaded through Glide and the
 * app label is set as the title. If the package cannot be found, the outer catch leaves every
 * field empty, but the banner ad below still loads because it sits outside the try.
 */
package com.quavotix.appupdates.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.DateFormatter;

import java.io.File;

public class AppDetailsActivity extends AppUpdateBaseActivity {
    public TextView versionNameView;
    public TextView versionCodeView;
    public TextView firstInstallView;
    public TextView lastUpdateView;
    public TextView packageNameView;
    public TextView apkPathView;
    public TextView dataPathView;
    public TextView apkSizeView;
    public TextView minSdkView;
    public TextView targetSdkView;
    public TextView installerView;
    public TextView permissionsView;
    public TextView titleView;
    public ImageView appIconView;
    public String packageName;
    /**
     * Assigned only when the PackageManager reports an installer; otherwise it stays null and the
     * installer row shows no text.
     */
    public String installerName;
    public FirebaseAnalytics analytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle screenOpenBundle = AnalyticsBundles.createBundle("apps_details_screen", "appsdetails_screen_open");
        analytics.logEvent("appsdetails_screen_open", screenOpenBundle);
        packageName = getIntent().getStringExtra("packagename");
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(5, this));
        versionNameView = findViewById(R.id.tvVersionName);
        versionCodeView = findViewById(R.id.tvVersionCode);
        firstInstallView = findViewById(R.id.tvFirstInstall);
        lastUpdateView = findViewById(R.id.tvLastUpdate);
        packageNameView = findViewById(R.id.tvPackageName);
        apkPathView = findViewById(R.id.tvApkPath);
        dataPathView = findViewById(R.id.tvDataPAth);
        apkSizeView = findViewById(R.id.tvApkSize);
        minSdkView = findViewById(R.id.tvMinSDK);
        targetSdkView = findViewById(R.id.tvTargetSDK);
        installerView = findViewById(R.id.tvInstaller);
        permissionsView = findViewById(R.id.tvPermissions);
        titleView = findViewById(R.id.text_title);
        appIconView = findViewById(R.id.imgAppIcon);

        try {
            PackageManager packageManager = getPackageManager();
            // GET_PERMISSIONS is required for requestedPermissions to be populated; without it the
            // permissions list would stay empty.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            long firstInstallTime = packageInfo.firstInstallTime;
            String apkPath = appInfo.sourceDir;
            String dataPath = appInfo.dataDir;
            // File.length returns 0 when the path cannot be read, so an unreadable APK shows as
            // "0.00 B" rather than failing.
            File apkFile = new File(packageInfo.applicationInfo.publicSourceDir);
            long apkSize = apkFile.length();
            // minSdkVersion exists on ApplicationInfo only from API 24 (N), so older devices
            // display 0.
            int minSdk = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                minSdk = packageInfo.applicationInfo.minSdkVersion;
            }
            int targetSdk = packageInfo.applicationInfo.targetSdkVersion;
            String installerPackageName = packageManager.getInstallerPackageName(packageName);
            if (installerPackageName != null) {
                installerName = installerPackageName;
                System.out.println("Installer: " + installerName);
            } else {
                System.out.println("No installer found for the package: " + packageName);
            }
            String[] permissions = packageInfo.requestedPermissions;
            StringBuilder permissionsString = new StringBuilder();
            if (permissions != null) {
                for (String permission : permissions) {
                    // Each permission becomes its own line prefixed with "-". A package requesting
                    // none yields an empty string.
                    permissionsString.append("-").append(permission).append("\n");
                }
            }
            versionNameView.setText(versionName);
            versionCodeView.setText(versionCode + "");
            firstInstallView.setText(DateFormatter.formatDate("dd MMM yyyy hh:mm:ss a", firstInstallTime));
            lastUpdateView.setText(DateFormatter.formatDate("dd MMM yyyy hh:mm:ss a", packageInfo.lastUpdateTime));
            packageNameView.setText(packageName);
            apkPathView.setText(apkPath);
            dataPathView.setText(dataPath);
            String[] sizeUnits = new String[]{"B", "KB", "MB", "GB", "TB"};
            double size = (double) apkSize;
            int unitIndex = 0;
            // Divides by 1024 while the value is strictly above 1024, stopping at TB. Example:
            // 5,000,000 bytes gives 4882.8 KB, then 4.77 MB, shown as "4.77 MB". Exactly 1024
            // bytes stays "1024.00 B".
            while (size > 1024 && unitIndex < sizeUnits.length - 1) {
                size /= 1024;
                unitIndex++;
            }
            // String.format uses the default locale, so the decimal separator follows device
            // settings.
            apkSizeView.setText(String.format("%.2f %s", size, sizeUnits[unitIndex]));
            minSdkView.setText(minSdk + "");
            targetSdkView.setText(targetSdk + "");
            installerView.setText(installerName);
            permissionsView.setText(permissionsString);
            RequestManager requestBuilder = Glide.with(AppDetailsActivity.this);
            Drawable appIcon;
            try {
                // A separate lookup for the icon; on failure it falls back to this app's launcher
                // icon rather than leaving the image empty.
                appIcon = getPackageManager().getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // fall back to this app's launcher icon
                appIcon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
            }
            requestBuilder.load(appIcon).into(appIconView);

            // Stays empty if the label lookup fails, leaving the title blank.
            String appName = "";
            PackageManager labelManager = getPackageManager();
            try {
                ApplicationInfo labelInfo = labelManager.getApplicationInfo(packageName, 0);
                if (labelInfo != null) {
                    appName = labelManager.getApplicationLabel(labelInfo).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            titleView.setText(appName);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Ad loading runs after the try so it happens whether or not the package lookup succeeded.
        FrameLayout adContainerView = findViewById(R.id.frame_native);
        View adsDivider = findViewById(R.id.adsDivider);
        loadSmallBannerADs(adContainerView,adsDivider);
    }

}
