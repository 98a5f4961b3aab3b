/*
 * Static helpers shared by the Robolectric tests; they all act on the single test Application.
 * prepare, chooseLanguage and setUsageAccess set device and preference state before a screen
 * starts. start builds an activity through its lifecycle and then advances the main looper one
 * second. idle and waitFor run the main looper: idle on its own clock, waitFor in real time for
 * work done on other threads. install adds a fake app backed by a real APK file, and nextScreen
 * reads which activity a screen launched.
 */
package com.quavotix.appupdates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Sets up the device the way the app expects it, and starts screens. */
final class TestDevice {
    /**
     * The private constructor allows no instances; the class holds static helpers only.
     */
    private TestDevice() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** External storage present; this app's uid maps to its package, as on a device. */
    static void prepare() {
        shadowOf(app().getPackageManager()).setPackagesForUid(Process.myUid(), app().getPackageName());
        ShadowEnvironment.addExternalDir("storage");
    }

    /** Creates the content providers that the manifest declares, as Android does when the app starts. */
    static void createProviders() throws Exception {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            // Each provider class is loaded by name and registered under its declared authority; a
            // class that is not a ContentProvider makes asSubclass throw ClassCastException.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    static void chooseLanguage(String language) {
        // commit() writes synchronously, so a screen started right after sees both the language
        // code and the flag that marks it as set.
        app().getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("selectedlanguage", language).commit();
        app().getSharedPreferences("LanguageSet", Context.MODE_PRIVATE).edit().putBoolean("isLanguageSet", true).commit();
    }

    static void setUsageAccess(int mode) {
        shadowOf(app().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), mode);
    }

    static <T extends Activity> T start(Class<T> screen) {
        // The intent targets the screen's own class and carries no extras.
        return start(screen, new Intent(app(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the lifecycle up to resume. idle(1) then runs tasks posted up to one second
        // ahead, such as the ad stubs' posted no-fill callbacks.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    static void idle(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs the tasks due within that
        // span; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until work the screen left on other threads has come back. */
    static void waitFor(BooleanSupplier done) {
        // The limit is ten seconds of wall-clock time, because background threads run in real
        // time, not on the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the main-looper tasks due now, which is where work from other threads posts its
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass after the condition holds, so tasks posted along with the finishing result
        // also run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs an app with a label, install time, APK of the given size and system flag. */
    static PackageInfo install(String packageName, String label, long installTime, int apkBytes, boolean system) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.firstInstallTime = installTime;
        info.lastUpdateTime = installTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The app is either a system app with FLAG_SYSTEM or has no flags; UsageTest's system-app
        // hiding relies on this flag.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // Writes apkBytes zero bytes into the cache dir, so code that reads the source file finds
        // a real file of that size.
        File apk = new File(app().getCacheDir(), packageName + ".apk");
        Files.write(apk.toPath(), new byte[apkBytes]);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app().getPackageManager()).installPackage(info);
        return info;
    }

    /** The screen the activity opened last, or null. */
    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the queue
        // and end at null.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
