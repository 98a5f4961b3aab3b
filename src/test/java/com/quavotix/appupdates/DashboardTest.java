/*
 * Tests the dashboard after an English setup. Before each test the device is prepared, the
 * language is chosen and the activity is started. Each test then works one part of the screen: the
 * pager and its dots, a card, the back-press dialog or the ad slot. It checks either the view
 * state or the intent the dashboard started next.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.DeviceInforamtionActivity;
import com.quavotix.appupdates.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The dashboard: its pages and dots, the phone update card, a tile, the exit dialog and ad slots. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private DashBoardActivity dashboard;

    @Before
    public void setUp() {
        // Both calls come before the start so that their effects are in place when the dashboard
        // is created.
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        dashboard = TestDevice.start(DashBoardActivity.class);
    }

    @Test
    public void swipingToTheSecondPageMovesTheDots() {
        ViewPager pager = dashboard.findViewById(R.id.viewpager);
        // The pager has two pages, so index 1 is the last page. After moving there, the dots image
        // must have been built from the dot2 drawable resource.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        ImageView dots = dashboard.findViewById(R.id.imgDots);
        assertEquals(R.drawable.dot2, shadowOf(dots.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thePhoneUpdateCardOpensTheSystemUpdateSettings() {
        dashboard.findViewById(R.id.cardPhoneUpdate).performClick();
        // The card opens the platform's system update settings by action, not by class, so the
        // test checks the intent's action string.
        assertEquals("android.settings.SYSTEM_UPDATE_SETTINGS", shadowOf(dashboard).getNextStartedActivity().getAction());
    }

    @Test
    public void aTileOpensItsScreenWhenNoInterstitialIsServed() {
        dashboard.findViewById(R.id.cardDeviceInfo).performClick();
        // nextScreen gives the class name of the activity the dashboard started. Here that is the
        // device info screen, reached with no ad shown in between.
        assertEquals(DeviceInforamtionActivity.class.getName(), TestDevice.nextScreen(dashboard));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Cancel must leave the activity running. A second back press opens a fresh dialog, and
        // its OK finishes the activity.
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertEquals(false, dashboard.isFinishing());
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void withNoAdServedTheHomeAdSlotGivesWay() {
        // The splash loads the home native ad; the stand-in serves none.
        TestDevice.start(SplashActivity.class);
        // A second dashboard is started after the splash, so it is built once the splash's ad load
        // has ended. With no ad, both the card and the native frame are GONE.
        DashBoardActivity home = TestDevice.start(DashBoardActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.cardViewADs).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.frameNative).getVisibility());
    }
}
