package com.quavotix.appupdates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The app's start under Robolectric, as Android does it: the Application from the manifest and
 * the content providers it declares, then the launcher activity; each screen that a screen opens
 * is started in turn and printed. With -Dapp.language=xx the language is already chosen, as on a
 * later launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        TestDevice.createProviders();
        // As on a device, this app's uid maps to its package (Environment asks for it).
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("storage");
        String language = System.getProperty("app.language");
        if (language != null) {
            app.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("selectedlanguage", language).commit();
            app.getSharedPreferences("LanguageSet", Context.MODE_PRIVATE).edit().putBoolean("isLanguageSet", true).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
