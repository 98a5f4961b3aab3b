/*
 * Drives LanguageActivity by clicking its rows and its done and back buttons, then checks the
 * saved preference, the default Locale and the screen or result that follows. The first-run path,
 * set by the isFromStart extra, goes on to the splash screen; without that extra, the screen
 * returns RESULT_OK to its caller.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The language screen: choosing, saving and applying a language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Captured when the test object is built, before the test runs, so tearDown can restore the
     * JVM-wide default that choosing a language changes.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void setUp() {
        TestDevice.prepare();
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void onTheFirstRunDoneSavesTheLanguageAndTheNextLaunchSkipsTheScreen() {
        // isFromStart set to true selects the first-run path, which leads to the splash screen
        // instead of returning a result.
        LanguageActivity language = TestDevice.start(LanguageActivity.class,
                new Intent(TestDevice.app(), LanguageActivity.class).putExtra("isFromStart", true));
        language.binding.rlSpanish.performClick();
        assertTrue(language.binding.radioSpanish.isChecked());
        assertFalse(language.binding.radioEnglish.isChecked());

        language.binding.imgDone.performClick();

        // The choice is stored as es under selectedlanguage in the language preferences file, and
        // the next splash launch then goes straight to the dashboard.
        assertEquals("es", language.getSharedPreferences("language", Context.MODE_PRIVATE).getString("selectedlanguage", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(SplashActivity.class.getName(), TestDevice.nextScreen(language));
        SplashActivity splash = TestDevice.start(SplashActivity.class);
        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(splash));
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        // The first child of the data usage card now shows its label in Spanish.
        assertEquals("Uso de datos", ((TextView) ((ViewGroup) dashboard.findViewById(R.id.cardDataUsage)).getChildAt(0)).getText().toString());
    }

    @Test
    public void fromSettingsDoneAndTheBackArrowReturnOk() {
        TestDevice.chooseLanguage("en");
        LanguageActivity language = TestDevice.start(LanguageActivity.class);
        language.binding.rlTurkish.performClick();
        assertTrue(language.binding.radioIndonesian.isChecked());
        language.binding.imgDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());

        // A second instance is opened the same way to check that leaving by the back arrow also
        // reports RESULT_OK and finishes.
        LanguageActivity again = TestDevice.start(LanguageActivity.class);
        again.binding.imgBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }
}
