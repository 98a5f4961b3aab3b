/*
 * Opens SettingActivity through the dashboard's settings button before each test, then exercises
 * its rows. These cover the theme dialog and the night mode it sets, the language screen result
 * that restarts settings, the share, privacy, rate and feedback intents, and the cache size and
 * version shown on opening. Both setUp and tearDown clear AppCompatDelegate's static list of
 * activity delegates. tearDown also resets the default night mode, since both are static state
 * that would otherwise carry into later tests.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/** The settings screen opened from the dashboard's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingActivity settings;

    /**
     * Robolectric leaves earlier tests' activities alive, and a night mode change recreates every
     * one of them; only this test's screens are to follow the theme.
     */
    private static void forgetEarlierScreens() {
        ((java.util.Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    @After
    public void tearDown() {
        forgetEarlierScreens();
        // Sets the default night mode back to off, which the theme test switches on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Before
    public void setUp() {
        forgetEarlierScreens();
        // Fixes the JVM default locale to English before any screen starts.
        Locale.setDefault(Locale.ENGLISH);
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        dashboard.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), TestDevice.nextScreen(dashboard));
        settings = TestDevice.start(SettingActivity.class);
    }

    @Test
    public void theThemeDialogSavesTheChoiceAndAppliesIt() {
        // The dialog opens on the saved theme, which is light by default.
        settings.themeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rblight)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.rbdark)).setChecked(true);
        // Cancel closes the dialog and discards the dark choice, so the preference still reads
        // light.
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("light", settings.themePrefs.getString("theme", "light"));

        settings.themeLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbdark)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        // Ok saves dark and switches AppCompat to night mode; idling lets the queued work run
        // before the checks.
        TestDevice.idle(1);
        assertEquals("dark", settings.themePrefs.getString("theme", "light"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLanguageChosenOnTheLanguageScreenRestartsSettingsInIt() {
        settings.languageLayout.performClick();
        // The language screen is opened for a result with request code 101.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(LanguageActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(101, request.requestCode);

        // Choosing French here acts as the language screen's own save before it answers RESULT_OK.
        TestDevice.chooseLanguage("fr");
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null);
        // RESULT_OK makes settings start a fresh copy of itself and finish, and its resources now
        // carry French.
        assertEquals(SettingActivity.class.getName(), TestDevice.nextScreen(settings));
        assertTrue(settings.isFinishing());
        assertEquals("fr", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shareSendsTheStoreLinkAndPrivacyOpensABrowserTab() {
        settings.shareLayout.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the Play Store link built from this package name.
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        settings.privacyLayout.performClick();
        Intent tab = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(settings.getPrivacyPolicy(), tab.getDataString());
        // This extra marks the intent as a Custom Tabs launch, so privacy opens in a browser tab
        // with the policy address as its data.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void rateLightsTheStarsThenThanksOrOpensTheStore() {
        settings.rateLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView[] stars = {dialog.findViewById(R.id.img0), dialog.findViewById(R.id.img1), dialog.findViewById(R.id.img2),
                dialog.findViewById(R.id.img3), dialog.findViewById(R.id.img4)};
        // Tapping the third star lights every star up to it and leaves the stars after it empty.
        stars[2].performClick();
        assertEquals(R.drawable.active_star, shadowOf(stars[2].getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.empty_star, shadowOf(stars[3].getDrawable()).getCreatedFromResId());
        // With three stars, Ok closes the dialog and only shows a thanks toast.
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(settings.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast());

        settings.rateLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // With all five stars, Ok opens the store page instead.
        dialog.findViewById(R.id.img4).performClick();
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackMailsTheReviewAddressOrSaysNoMailAppExists() {
        settings.feedbackLayout.performClick();
        // Feedback starts a chooser whose EXTRA_INTENT holds the mail intent, typed message/rfc822
        // and addressed to the review address from AdsPreferences.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(new com.quavotix.appupdates.ads.AdsPreferences(settings).getReviewEmail(),
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With activity checking on, Robolectric resolves only declared activities, so starting
        // the mail chooser fails and the screen shows a toast instead.
        shadowOf(TestDevice.app()).checkActivities(true);
        settings.feedbackLayout.performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingShowsCacheSizeAndVersionAndBackCloses() {
        // The version name as the screen shows it.
        assertEquals("14.0.0", ((TextView) settings.findViewById(R.id.tvVersionName)).getText().toString());
        // The cache size appears as a number, possibly with separators, followed by B, KB or MB.
        assertTrue(((TextView) settings.findViewById(R.id.tvCacheSize)).getText().toString().matches("[\\d,.]+ (B|KB|MB)"));
        settings.findViewById(R.id.btn_back).performClick();
        // The back button finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
