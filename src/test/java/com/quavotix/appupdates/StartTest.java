/*
 * Starts SplashActivity under Robolectric with different stored state and checks which screen it
 * opens next. Before each test, setUp prepares the same device state. The tests then vary three
 * things: whether a language was chosen, the usage-access mode, and whether the active network is
 * validated. The first-run test also reads the ignore list that the splash writes to the default
 * preferences.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The splash screen's routing from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Runs before each test, so every test starts with this app's uid mapped to its package
        // and an external storage directory added.
        TestDevice.prepare();
    }

    @Test
    public void firstRunOpensTheLanguageScreenAndSeedsTheIgnoreList() {
        SplashActivity splash = TestDevice.start(SplashActivity.class);
        // No language has been stored yet, so the splash routes to the language screen.
        assertEquals(LanguageActivity.class.getName(), TestDevice.nextScreen(splash));
        String ignoreList = PreferenceManager.getDefaultSharedPreferences(splash).getString("ignore_list", null);
        // The expected value is a JSON array of exactly two package names, this app first and then
        // settings, so any change in order or format fails here.
        assertEquals("[\"" + splash.getPackageName() + "\",\"com.android.settings\"]", ignoreList);
    }

    @Test
    public void withoutUsageAccessTheSplashOpensThePermissionScreen() {
        // Marks a language as already chosen so the splash goes past the language screen.
        TestDevice.chooseLanguage("en");
        // MODE_IGNORED denies GET_USAGE_STATS for this app.
        TestDevice.setUsageAccess(AppOpsManager.MODE_IGNORED);
        SplashActivity splash = TestDevice.start(SplashActivity.class);
        assertEquals(AllPermissionForSingleClickActivity.class.getName(), TestDevice.nextScreen(splash));
    }

    @Test
    public void onlineTheOpenAdOutcomeAndTheTimeoutNavigateOnlyOnce() {
        TestDevice.chooseLanguage("en");
        ConnectivityManager connectivity = TestDevice.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // A VALIDATED capability on the active network makes the device count as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        SplashActivity splash = TestDevice.start(SplashActivity.class);
        // Eleven seconds on the main looper's clock let both paths run: the ad load, which the ad
        // stubs answer with a posted no-fill failure, and the splash timeout.
        TestDevice.idle(11);

        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(splash));
        // nextScreen consumes each started intent, so a second navigation from either path would
        // have left another intent here.
        assertNull(TestDevice.nextScreen(splash));
    }
}
