/*
 * Writes a JSON Remote Config response to a temporary file and points FirebaseRemoteConfig at it
 * through a system property, then starts the dashboard. The tests check what the fetched values
 * change: the AdsPreferences values, the static Myapplication.isAdLoading flag, the redirect
 * dialog and the update screen. The last test serves no file and checks the defaults.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.AppUpdateActivity;
import com.quavotix.appupdates.open.Myapplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Remote Config, served from a local file, sets the ad settings or asks for an update. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        // A static flag keeps its value across tests, so each test starts it at false and checks
        // what the dashboard sets.
        Myapplication.isAdLoading = false;
    }

    @After
    public void tearDown() {
        // Cleared so that a later test that never calls serve sees no server file.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
    }

    private void serve(String redirectLink, int updateAppVersion) throws Exception {
        // The ad fields travel as a single JSON string under AdsJsonData, nested inside the
        // config.
        JSONObject ads = new JSONObject().put("review_email", "help@example.com")
                .put("privacy_policy", "https://example.com/privacy").put("redirectLink", redirectLink);
        // Every value, including the flags and counts, is written as a string.
        JSONObject config = new JSONObject().put("AdsJsonData", ads.toString()).put("is_ads_on", "true")
                .put("is_banner_on", "false").put("interCounter", "3").put("InterBeforeCount", "1")
                .put("updateAppVersion", String.valueOf(updateAppVersion));
        File server = folder.newFile("remote-config.json");
        Files.write(server.toPath(), config.toString().getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, server.getPath());
    }

    @Test
    public void theFetchedConfigBecomesTheAdSettings() throws Exception {
        // An empty redirect link and version 14; the following tests show that a link brings up a
        // dialog and that version 15 opens the update screen.
        serve("", 14);
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        AdsPreferences settings = new AdsPreferences(dashboard);
        assertTrue(settings.isAdsOn());
        assertFalse(settings.isBannerOn());
        assertEquals(3, settings.interCounter());
        assertEquals(1, settings.interBeforeCount());
        assertEquals("help@example.com", settings.getReviewEmail());
        assertEquals("https://example.com/privacy", settings.getPrivacyPolicy());
        // With this plain config, the dashboard sets isAdLoading.
        assertTrue(Myapplication.isAdLoading);
    }

    @Test
    public void aRedirectLinkShowsTheUpdateDialogWhoseInstallOpensTheLink() throws Exception {
        serve("https://example.com/new-app", 14);
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnInstall).performClick();
        Intent link = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("https://example.com/new-app", link.getDataString());
        // While the redirect dialog is shown, isAdLoading stays false.
        assertFalse(Myapplication.isAdLoading);
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenWhichLeadsToTheStore() throws Exception {
        // Version 15 is one more than in the other tests and brings up AppUpdateActivity.
        serve("", 15);
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        assertEquals(AppUpdateActivity.class.getName(), TestDevice.nextScreen(dashboard));
        AppUpdateActivity update = TestDevice.start(AppUpdateActivity.class);
        update.findViewById(R.id.btnUpdate).performClick();
        // Update opens the Play Store page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + update.getPackageName(),
                shadowOf(update).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAServerTheDefaultsStay() {
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        AdsPreferences settings = new AdsPreferences(dashboard);
        // With no served file, the banner flag stays on, the review address stays empty and
        // isAdLoading is still set.
        assertTrue(settings.isBannerOn());
        assertEquals("", settings.getReviewEmail());
        assertTrue(Myapplication.isAdLoading);
    }
}
