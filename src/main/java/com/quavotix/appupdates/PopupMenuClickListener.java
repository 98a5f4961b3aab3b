/*
 * Handles a tap on one entry of a popup menu opened for an app in a usage list, and the action
 * code given at construction picks the behaviour. Action 0 launches the app at position, and
 * action 1 opens its system app details screen. Any other value adds the package to a JSON ignore
 * list in the default shared preferences, drops it from the shown list and updates the fragment's
 * views. Every branch dismisses the popup afterwards, and the four-argument constructor always
 * sets action 1.
 */
package com.quavotix.appupdates;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;

import com.quavotix.appupdates.fragment.YesterdayAppUsageStringListType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or anything else for the ignore branch.
     */
    public final int action;
    public final ArrayList appList;
    /**
     * Index into appList of the app the popup was opened for. It is read at click time, so it must
     * still point at that app.
     */
    public final int position;
    public final PopupWindow popupWindow;
    public final UsageFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent launchIntentForPackage;
        int action = this.action;
        int position = this.position;
        PopupWindow popupWindow = this.popupWindow;
        ArrayList arrayList = this.appList;
        UsageFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                RuntimeChecks.requireParam("this$0", fragment);
                RuntimeChecks.requireParam("$mData", arrayList);
                RuntimeChecks.requireParam("$popupWindow", popupWindow);
                Context contextM = fragment.requireContext();
                String str = ((AppUsageInfo) arrayList.get(position)).packageName;
                PackageManager packageManager = contextM.getPackageManager();
                try {
                    RuntimeChecks.requireNotNull(str);
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                    // A package with no launch intent is silently skipped and an
                    // ActivityNotFoundException is ignored, so the popup still closes.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
                        contextM.startActivity(launchIntentForPackage);
                    }
                } catch (ActivityNotFoundException unused) {
                }
                popupWindow.dismiss();
                break;
            }
            case 1: {
                RuntimeChecks.requireParam("$mData", arrayList);
                RuntimeChecks.requireParam("this$0", fragment);
                RuntimeChecks.requireParam("$popupWindow", popupWindow);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // Builds a package: URI from the package name so the settings screen opens for
                // that app.
                intent.setData(Uri.parse("package:" + ((AppUsageInfo) arrayList.get(position)).packageName));
                fragment.startActivity(intent);
                popupWindow.dismiss();
                break;
            }
            default: {
                RuntimeChecks.requireParam("this$0", fragment);
                RuntimeChecks.requireParam("$mData", arrayList);
                RuntimeChecks.requireParam("$popupWindow", popupWindow);
                // An absent key reads as an empty list.
                String string = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getString("ignore_list", "[]");
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new YesterdayAppUsageStringListType().getType();
                // The stored JSON is parsed into the list of ignored package names, which the next
                // check requires to be non-null.
                Object parsed = gson.fromJson(string, type);
                RuntimeChecks.requireExpression("gson.fromJson(json, type)", parsed);
                ArrayList ignoredPackages = (ArrayList) parsed;
                // The package is added only once, so ignoring the same app twice leaves one entry.
                // The whole list is then written back as JSON with apply, which saves in the
                // background.
                if (!ignoredPackages.contains(((AppUsageInfo) arrayList.get(position)).packageName)) {
                    ignoredPackages.add(((AppUsageInfo) arrayList.get(position)).packageName);
                }
                SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                editorEdit.putString("ignore_list", new com.google.gson.Gson().toJson(ignoredPackages));
                editorEdit.apply();
                // Removes by value, so the first element equal to the entry at position is
                // removed, not necessarily that index itself.
                arrayList.remove(arrayList.get(position));
                BaseListAdapter appListAdapter3 = fragment.adapter;
                // A missing adapter raises the uninitialized-property error instead of skipping
                // the refresh.
                if (appListAdapter3 == null) {
                    RuntimeChecks.throwUninitialized("mAdapter");
                    throw null;
                }
                appListAdapter3.refresh();
                // With items left, the list shows and the empty layout hides; once the last item
                // is gone, the reverse happens. The recycler view may be null, but the empty
                // layout must exist.
                if (!arrayList.isEmpty()) {
                    View view2 = fragment.recyclerView;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    View view3 = fragment.emptyLayout;
                    RuntimeChecks.requireNotNull(view3);
                    view3.setVisibility(View.GONE);
                } else {
                    View view4 = fragment.recyclerView;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    View view5 = fragment.emptyLayout;
                    RuntimeChecks.requireNotNull(view5);
                    view5.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
                break;
            }
        }
    }

    public PopupMenuClickListener(UsageFragment fragment, ArrayList arrayList, int position, PopupWindow popupWindow, int action) {
        this.action = action;
        this.fragment = fragment;
        this.appList = arrayList;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    /**
     * Shortcut constructor that always selects action 1, opening app details.
     */
    public PopupMenuClickListener(ArrayList arrayList, int position, UsageFragment fragment, PopupWindow popupWindow) {
        this.action = 1;
        this.appList = arrayList;
        this.position = position;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }
}
