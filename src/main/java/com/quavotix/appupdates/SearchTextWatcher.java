/*
 * Refilters an app list on every edit. The activity is cast by kind to reach its filteredList,
 * adapter and clear button, then each app name is matched against the edited text and the adapter
 * gets the matches.
 */
package com.quavotix.appupdates;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quavotix.appupdates.activity.IntalledAppActivity;
import com.quavotix.appupdates.activity.SystemAppActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search field of the installed (kind 2) and system (kind 3) app lists: shows the apps whose name
 * contains the text, and the clear button while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final AppUpdateBaseActivity activity;
    public final int kind;

    public SearchTextWatcher(AppUpdateBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ArrayList<AppInfo> all;
        AppListAdapter adapter;
        View closeButton;
        // Any kind other than 2 is cast to SystemAppActivity, so the activity passed must match
        // the kind or the cast throws ClassCastException.
        if (kind == 2) {
            IntalledAppActivity installed = (IntalledAppActivity) activity;
            all = installed.filteredList;
            adapter = installed.adapter;
            closeButton = installed.getCloseButton();
        } else {
            SystemAppActivity system = (SystemAppActivity) activity;
            all = system.filteredList;
            adapter = system.adapter;
            closeButton = system.btnClose;
        }
        // Until an adapter exists nothing is filtered, and the clear button is left as it is.
        if (adapter == null) {
            return;
        }
        // Matching ignores case and outer spaces: "  Map " becomes "map" and matches "Road Map";
        // an empty query matches every app.
        String query = text.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<AppInfo> matches = new ArrayList<>();
        for (AppInfo app : all) {
            if (app.appName.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(app);
            }
        }
        adapter.updateList(matches);
        if (closeButton != null) {
            // Text of only spaces trims to empty, so the button hides just as for an empty field.
            closeButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
