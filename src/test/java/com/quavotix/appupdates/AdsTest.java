package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.activity.SplashActivity;
import com.quavotix.appupdates.open.Myapplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        assertEquals(View.GONE, settings.findViewById(R.id.frame_native).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.adsDivider).getVisibility());
    }

    @Test
    public void theSplashAsksForAnOpenAdAndGoesOnWithoutOne() {
        SplashActivity splash = TestDevice.start(SplashActivity.class);
        AppOpenAdManager openAds = ((Myapplication) TestDevice.app()).adManager;
        assertFalse(openAds.isLoadingAd);
        assertNull(openAds.appOpenAd);
        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(splash));
    }

    @Test
    public void interstitialsAreDueOnTheFirstScreenOpenedAndThenOnEveryThird() {
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        Myapplication.activityCount = -1;
        Myapplication.lastActivityId = -1;
        boolean[] due = new boolean[5];
        for (int i = 0; i < due.length; i++) {
            due[i] = dashboard.isShowInterAds();
        }
        assertEquals("[true, false, false, true, false]", java.util.Arrays.toString(due));
    }
}
