/*
 * Runs the ad paths on a Robolectric device with no ad delivered and checks that each slot gives
 * way. The banner frame and divider are hidden, the splash moves on to the dashboard, and a return
 * from the background leaves the dashboard in front. The interstitial schedule follows a fixed
 * pattern. setUp marks the active network as validated, so every test sees the device as online.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.activity.SplashActivity;
import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.ads.InterstitialADClass;
import com.quavotix.appupdates.open.Myapplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Ads on the stand-in: no ad is ever served, so every slot gives way and every screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        ConnectivityManager connectivity = TestDevice.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void onlineTheBannerIsRequestedAndGivesWayWhenNoneComes() {
        SettingActivity settings = TestDevice.start(SettingActivity.class);
        // The check is for GONE, not INVISIBLE: the frame and divider give up their space once no
        // banner comes.
        assertEquals(View.GONE, settings.findViewById(R.id.frame_native).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.adsDivider).getVisibility());
    }

    @Test
    public void theSplashAsksForAnOpenAdAndGoesOnWithoutOne() {
        SplashActivity splash = TestDevice.start(SplashActivity.class);
        AppOpenAdManager openAds = ((Myapplication) TestDevice.app()).adManager;
        // After the splash, the open ad manager is idle and empty, with no load in flight and no
        // ad held.
        assertFalse(openAds.isLoadingAd);
        assertNull(openAds.appOpenAd);
        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(splash));
        // The interstitial the splash preloads keeps no screen alive.
        assertFalse(InterstitialADClass.Companion.getInstance(splash).getContext() instanceof Activity);
    }

    @Test
    public void backFromTheBackgroundTheOpenAdIsAskedForAndTheDashboardStaysInFrontWithoutOne() throws Exception {
        TestDevice.createProviders();
        Myapplication app = (Myapplication) TestDevice.app();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestDevice.idle(11);
        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(splash.get()));
        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // The splash is destroyed so that only the dashboard remains when the app goes to the
        // background.
        splash.pause().stop().destroy();
        TestDevice.idle(1);

        // Logs are cleared here so the check below sees only what the return to the foreground
        // wrote.
        ShadowLog.clear();
        // Stopping and then restarting the only screen takes the app to the background and back,
        // which is when an open ad is asked for.
        dashboard.pause().stop();
        TestDevice.idle(1);
        dashboard.restart().resume();
        TestDevice.idle(1);

        assertSame(dashboard.get(), app.currentActivity);
        assertTrue(ShadowLog.getLogsForTag(app.logTag).stream()
                .anyMatch(entry -> entry.type == Log.DEBUG && entry.msg.equals("The app open ad is not ready yet.")));
        // No screen was started on return, so with no ad ready the dashboard is left in front. It
        // still works, as the storage card click shows.
        assertNull(TestDevice.nextScreen(dashboard.get()));
        dashboard.get().findViewById(R.id.cardStorage).performClick();
        assertEquals(StorageCleanerActivity.class.getName(), TestDevice.nextScreen(dashboard.get()));
        dashboard.pause().stop().destroy();
        TestDevice.idle(1);
    }

    @Test
    public void interstitialsAreDueOnTheFirstScreenOpenedAndThenOnEveryThird() {
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        // The static counters are set to -1 so this count starts fresh, whatever screens ran
        // before.
        Myapplication.activityCount = -1;
        Myapplication.lastActivityId = -1;
        boolean[] due = new boolean[5];
        for (int i = 0; i < due.length; i++) {
            // Each call moves the schedule on, since the same call gives different answers: due on
            // the first call, then on the fourth.
            due[i] = dashboard.isShowInterAds();
        }
        assertEquals("[true, false, false, true, false]", java.util.Arrays.toString(due));
    }
}
