/*
 * Runs the dashboard under Robolectric with the Play Core FakeAppUpdateManager in place of the
 * real update manager, and checks whether the dashboard starts the immediate update flow. A shadow
 * of AppUpdateManagerFactory returns a static fake that setUp replaces before each test. Each case
 * configures that fake and then starts DashBoardActivity, which obtains it through the factory.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.quavotix.appupdates.activity.DashBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The Play in-app update check the dashboard runs, on the library's FakeAppUpdateManager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InAppUpdateTest.ShadowAppUpdateManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class InAppUpdateTest {
    /** Hands the app the fake manager instead of the Play Store's. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Read by create, so it must be set before any activity asks the factory for a manager.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        public static AppUpdateManager create(Context context) {
            return fake;
        }
    }

    @Before
    public void setUp() {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        ShadowAppUpdateManagerFactory.fake = new FakeAppUpdateManager(TestDevice.app());
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlow() {
        // The fake reports version code 15 with the immediate type allowed, and the dashboard's
        // check is expected to open that flow.
        ShadowAppUpdateManagerFactory.fake.setUpdateAvailable(15, AppUpdateType.IMMEDIATE);
        TestDevice.start(DashBoardActivity.class);
        assertTrue(ShadowAppUpdateManagerFactory.fake.isImmediateFlowVisible());
    }

    @Test
    public void withoutAnUpdateNothingStarts() {
        ShadowAppUpdateManagerFactory.fake.setUpdateNotAvailable();
        TestDevice.start(DashBoardActivity.class);
        assertFalse(ShadowAppUpdateManagerFactory.fake.isImmediateFlowVisible());
    }
}
