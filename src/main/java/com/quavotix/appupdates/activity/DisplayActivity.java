/*
 * Shows facts about the device's default display, all gathered once in onCreate. The size bucket
 * comes from the resource configuration. The refresh rate and name come from DisplayManager, and
 * pixel counts, dpi and density factors come from DisplayMetrics filled through WindowManager. The
 * physical diagonal in inches is derived from those pixel counts and dpi values, and each result
 * is written into one of the TextView fields bound after setContentView.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.R;

public class DisplayActivity extends AppUpdateBaseActivity {
    /**
     * Bound in onCreate once the layout is set; before that each field is null.
     */
    public TextView screenSizeText, physicalSizeText, scaledDensityText, screenWidthText, screenHeightText, refreshRateText, nameText, xdpiText, ydpiText, logicalDensityText, usableWidthText, usableHeightText;
    public FirebaseAnalytics analytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before the findViewById calls below, which would otherwise return null and
        // make the later setText calls throw.
        setContentView(R.layout.activity_display);

        analytics = FirebaseAnalytics.getInstance(this);
        // Logs one screen-open event each time onCreate runs.
        Bundle bundle = AnalyticsBundles.createBundle("display_screen", "display_screen_open");
        analytics.logEvent("display_screen_open", bundle);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BackClickListener(6, this));
        loadSmallBannerADs((FrameLayout) findViewById(R.id.frame_native), findViewById(R.id.adsDivider));
        screenSizeText = (TextView) findViewById(R.id.tvScreenSize);
        physicalSizeText = (TextView) findViewById(R.id.tvPhysicalSize);
        TextView defaultOrientationText = (TextView) findViewById(R.id.tvDefaultOrientation);
        screenWidthText = (TextView) findViewById(R.id.tvScreenWidth);
        screenHeightText = (TextView) findViewById(R.id.tvScreenHeight);
        refreshRateText = (TextView) findViewById(R.id.tvRefreshRate);
        nameText = (TextView) findViewById(R.id.tvName);
        TextView displyBucketText = (TextView) findViewById(R.id.tvDisplyBucket);
        TextView displayDpi = (TextView) findViewById(R.id.tvDisplayDpi);
        xdpiText = (TextView) findViewById(R.id.tvXdpi);
        ydpiText = (TextView) findViewById(R.id.tvYdpi);
        logicalDensityText = (TextView) findViewById(R.id.tvLogicalDensity);
        scaledDensityText = (TextView) findViewById(R.id.tvScaledDensity);
        usableWidthText = (TextView) findViewById(R.id.tvUsableWidth);
        usableHeightText = (TextView) findViewById(R.id.tvUsableHeight);

        // Masking keeps only the size bits of screenLayout, so other flags packed into it, such as
        // the long-screen or layout-direction bits, never change which case matches.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        String toastMsg;

        switch (screenSize) {

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                toastMsg = "Big";

                break;
            // 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE, so extra-large screens are
            // labelled Big, the same as large ones.
            case 4:
                toastMsg = "Big";

                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                toastMsg = "Normal";

                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                toastMsg = "Small";

                break;

            // Catches SCREENLAYOUT_SIZE_UNDEFINED (0) and any value outside the four named
            // buckets.
            default:
                toastMsg = "Other";
                break;
        }

        screenSizeText.setText(toastMsg);



        final DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Display.DEFAULT_DISPLAY is 0, so this line and the name lookup below read the same
        // display; the float prints with a decimal, for example "60.0 fps".
        float refreshRate = displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRefreshRate();
        String name = displayManager.getDisplay(0).getName();
        final DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float xdpi = metrics.xdpi;

        float ydpi = metrics.ydpi;
        // An int divided by a float gives inches along each axis; for example, 1080 px at 400 xdpi
        // is 2.7 and 2340 px at 400 ydpi is 5.85.
        double wi = screenWidth / xdpi;
        double hi = screenHeight / ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        // Pythagoras gives the diagonal: sqrt(2.7² + 5.85²) = sqrt(41.5125) ≈ 6.443 inches for the
        // example above.
        double screenInches = Math.sqrt(x + y);
        // Rounds to two decimals: 6.443 × 100 is about 644.3, which rounds to 644, and dividing by
        // 100.0 gives 6.44.
        double two = Math.round(screenInches * 100.0) / 100.0;

        refreshRateText.setText(refreshRate + " fps");
        nameText.setText(name);
        screenHeightText.setText(screenHeight + " px");
        screenWidthText.setText(screenWidth + " px");
        physicalSizeText.setText(two + " inches");
        xdpiText.setText(metrics.xdpi + "dpi");
        ydpiText.setText(metrics.ydpi + "dpi");


        // density is the logical density factor, for example 2.75 on a 440 dpi screen;
        // scaledDensity also includes the user's font-size setting.
        final float densityDpi = metrics.density;
        float density = metrics.scaledDensity;

        logicalDensityText.setText(densityDpi + "");
        scaledDensityText.setText(density + "");
        // The usable width and height rows show the same widthPixels and heightPixels values as
        // the screen width and height rows.
        usableWidthText.setText(screenWidth + " px");
        usableHeightText.setText(screenHeight + " px");


    }


}
