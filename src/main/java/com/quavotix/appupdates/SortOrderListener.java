/*
 * Records the user's radio-button choice on one of five screens as a string stored in a field of
 * the host activity. The listener is built with a host and a screen type. Each checked-change
 * callback casts the host to the activity class that type implies, then maps the checked button id
 * to a key. Sort keys are the button's id name, and the settings screen stores a theme word
 * instead. The first matching id stores its key and returns, and nothing else is touched.
 */
package com.quavotix.appupdates;

import android.widget.RadioGroup;

import com.quavotix.appupdates.activity.AppUsageTimeActivity;
import com.quavotix.appupdates.activity.IntalledAppActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.activity.SystemAppActivity;
import com.quavotix.appupdates.activity.UnintalledAppActivity;

public final class SortOrderListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must be the activity class that screenType selects; a mismatch only fails, with
     * ClassCastException, when the first button is checked.
     */
    public final AppUpdateBaseActivity host;
    /**
     * 0 selects AppUsageTimeActivity, 1 IntalledAppActivity, 2 SettingActivity and 3
     * SystemAppActivity; any other value selects UnintalledAppActivity.
     */
    public final int screenType;

    /**
     * Nothing is checked here, so a wrong host or screenType goes unnoticed until a callback runs.
     */
    public SortOrderListener(AppUpdateBaseActivity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    /**
     * The id is compared against R.id constants in order. A cleared RadioGroup reports -1, which
     * matches none of them and so changes nothing.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // screenType selects which screen's radio selection is being stored.
        switch (this.screenType) {
            case 0:
                AppUsageTimeActivity usageActivity = (AppUsageTimeActivity) this.host;
                NullChecks.checkParameter("this$0", usageActivity);
                // Three usage keys; for example, checking the last-usage button stores
                // "rbLastUsage".
                if (i == R.id.rbUsageTime) {
                    usageActivity.selectedSort = "rbUsageTime";
                    return;
                } else if (i == R.id.rbLastUsage) {
                    usageActivity.selectedSort = "rbLastUsage";
                    return;
                } else {
                    if (i == R.id.rbFrequency) {
                        usageActivity.selectedSort = "rbFrequency";
                        return;
                    }
                    // Any other button id leaves selectedSort unchanged.
                    return;
                }
            // Six keys combine name, install and size ordering with an ascending or descending
            // direction, e.g. the size-descending button stores "rbSizeDesc".
            case 1:
                IntalledAppActivity installedActivity = (IntalledAppActivity) this.host;
                int defaultPosition = IntalledAppActivity.DEFAULT_POSITION;
                NullChecks.checkParameter("this$0", installedActivity);
                if (i == R.id.rbNameAsc) {
                    installedActivity.selectedSort = "rbNameAsc";
                    return;
                }
                if (i == R.id.rbNameDesc) {
                    installedActivity.selectedSort = "rbNameDesc";
                    return;
                }
                // The stored key keeps the triple-l spelling, so code comparing selectedSort must
                // use the same string.
                if (i == R.id.rbInstalllAsc) {
                    installedActivity.selectedSort = "rbInstalllAsc";
                    return;
                }
                if (i == R.id.rbInstalllDesc) {
                    installedActivity.selectedSort = "rbInstalllDesc";
                    return;
                }
                if (i == R.id.rbSizeAsc) {
                    installedActivity.selectedSort = "rbSizeAsc";
                    return;
                } else {
                    if (i == R.id.rbSizeDesc) {
                        installedActivity.selectedSort = "rbSizeDesc";
                        return;
                    }
                    return;
                }
            // Screen 2 records the theme choice in selectedTheme.
            case 2:
                // Unlike the other branches, this one runs no null check on the cast host.
                SettingActivity host = (SettingActivity) this.host;
                // The theme branch stores the words "light" and "dark" rather than button id
                // names.
                if (i == R.id.rblight) {
                    host.selectedTheme = "light";
                    return;
                } else if (i == R.id.rbdark) {
                    host.selectedTheme = "dark";
                    return;
                } else if (i == R.id.rbdefault) {
                    // The literal is stored exactly as spelled, so code reading selectedTheme must
                    // compare against this same string.
                    host.selectedTheme = "dafault";
                    return;
                } else {
                    return;
                }
            // Screen 3 uses the same six ids as screen 1 but stores the key in selectedSort.
            case 3:
                SystemAppActivity systemActivity = (SystemAppActivity) this.host;
                NullChecks.checkParameter("this$0", systemActivity);
                if (i == R.id.rbNameAsc) {
                    systemActivity.selectedSort = "rbNameAsc";
                    return;
                }
                if (i == R.id.rbNameDesc) {
                    systemActivity.selectedSort = "rbNameDesc";
                    return;
                }
                // Install-date keys here carry the same triple-l spelling as on screen 1.
                if (i == R.id.rbInstalllAsc) {
                    systemActivity.selectedSort = "rbInstalllAsc";
                    return;
                }
                if (i == R.id.rbInstalllDesc) {
                    systemActivity.selectedSort = "rbInstalllDesc";
                    return;
                }
                if (i == R.id.rbSizeAsc) {
                    systemActivity.selectedSort = "rbSizeAsc";
                    return;
                } else {
                    if (i == R.id.rbSizeDesc) {
                        systemActivity.selectedSort = "rbSizeDesc";
                        return;
                    }
                    return;
                }
            // Reached for any screenType other than 0 to 3, so the host must then be an
            // UnintalledAppActivity; it uses the same six keys as screens 1 and 3.
            default:
                UnintalledAppActivity uninstalledActivity = (UnintalledAppActivity) this.host;
                NullChecks.checkParameter("this$0", uninstalledActivity);
                if (i == R.id.rbNameAsc) {
                    uninstalledActivity.selectedSort = "rbNameAsc";
                    return;
                }
                if (i == R.id.rbNameDesc) {
                    uninstalledActivity.selectedSort = "rbNameDesc";
                    return;
                }
                if (i == R.id.rbInstalllAsc) {
                    uninstalledActivity.selectedSort = "rbInstalllAsc";
                    return;
                }
                if (i == R.id.rbInstalllDesc) {
                    uninstalledActivity.selectedSort = "rbInstalllDesc";
                    return;
                }
                if (i == R.id.rbSizeAsc) {
                    uninstalledActivity.selectedSort = "rbSizeAsc";
                    return;
                } else {
                    if (i == R.id.rbSizeDesc) {
                        uninstalledActivity.selectedSort = "rbSizeDesc";
                        return;
                    }
                    // An id outside the six leaves the previous sort key in place.
                    return;
                }
        }
    }
}
