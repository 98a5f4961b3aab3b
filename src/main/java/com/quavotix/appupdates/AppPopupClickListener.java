/*
 * Handles a tap on one item of an app's popup menu in the today usage list. It acts on the app at
 * position in the given list, then dismisses the popup. Mode 0 opens the app, and mode 1 opens its
 * system settings page. Any other mode adds the package to a JSON ignore list in the default
 * shared preferences. It then removes the app from the caller's list in place, refreshes the
 * fragment's adapter and switches between the list and the empty view.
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

import com.google.gson.Gson;
import com.quavotix.appupdates.fragment.TodayAppUsageStringListType;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppPopupClickListener implements View.OnClickListener {
    /**
     * The constructor without a mode argument always sets 1.
     */
    private final int mode;
    private final TodayUsageFragment fragment;
    private final ArrayList<AppUsageInfo> appList;
    private final int position;
    private final PopupWindow popupWindow;

    public AppPopupClickListener(ArrayList<AppUsageInfo> appList, int position, TodayUsageFragment fragment, PopupWindow popupWindow) {
        this.mode = 1;
        this.appList = appList;
        this.position = position;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    public AppPopupClickListener(TodayUsageFragment fragment, ArrayList<AppUsageInfo> list, int position, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.appList = list;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        PopupWindow popupWindow = this.popupWindow;
        ArrayList<AppUsageInfo> list = this.appList;
        TodayUsageFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Each branch first checks its captured values and throws at once on a null,
                // before any side effect.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mData");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Context context = fragment.requireHostContext();
                // position is not bounds-checked, so an index outside the list throws from get.
                String packageName = list.get(i).packageName;
                PackageManager packageManager = context.getPackageManager();
                // A null launch intent means the package has no launchable activity, so nothing
                // starts. A missing activity is swallowed. In both cases the popup still closes.
                try {
                    Intrinsics.checkNotNull(packageName);
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    if (intent != null) {
                        intent.addCategory("android.intent.category.LAUNCHER");
                        context.startActivity(intent);
                    }

                } catch (ActivityNotFoundException ignored) {
                }

                popupWindow.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "$mData");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.addCategory("android.intent.category.DEFAULT");
                // For example, package com.example.app gives the data package:com.example.app,
                // which selects the app whose details screen opens.
                settingsIntent.setData(Uri.parse("package:" + list.get(i).packageName));
                fragment.launchIntent(settingsIntent);
                popupWindow.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mData");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(fragment.requireHostContext());
                Type type = new TodayAppUsageStringListType().getType();
                Gson gson = new Gson();
                // The stored value is a JSON string array; a missing key reads as "[]", an empty
                // list.
                String json = pref.getString("ignore_list", "[]");
                Object parsed = gson.fromJson(json, type);
                Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
                ArrayList ignoreList = (ArrayList) parsed;
                // Duplicates are skipped: ["a"] with package b becomes ["a","b"], while package a
                // leaves ["a"].
                if (!ignoreList.contains(list.get(i).packageName)) {
                    ignoreList.add(list.get(i).packageName);
                }
                // The whole list is written back, and apply stores it without waiting.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireHostContext()).edit();
                editor.putString("ignore_list", new Gson().toJson(ignoreList));
                editor.apply();
                // remove(Object) drops the first element equal to this item, shrinking the list
                // before the emptiness check below.
                list.remove(list.get(i));

                BaseListAdapter adapter = fragment.adapter;
                // If the adapter was never set, this throws instead of continuing with a stale
                // display.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.notifyChanged();
                // The list stays visible while items remain. Once the last one is ignored, the
                // list is hidden and the empty view is shown. A null listView is skipped, but a
                // null emptyView throws.
                if (!list.isEmpty()) {
                    View listView = fragment.listView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    View emptyView = fragment.emptyView;
                    Intrinsics.checkNotNull(emptyView);
                    emptyView.setVisibility(View.GONE);
                } else {
                    View listView = fragment.listView;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    View emptyView = fragment.emptyView;
                    Intrinsics.checkNotNull(emptyView);
                    emptyView.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
                return;
        }
    }
}
