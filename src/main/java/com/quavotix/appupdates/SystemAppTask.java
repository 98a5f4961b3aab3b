/*
 * Runs one step of building the system-app list for SystemAppActivity, with the step chosen by
 * type. Type 0 posts type 1 to the UI thread, then scans launcher activities. It keeps system apps
 * and appends them, with adjacent repeats removed, to installedApps, and finally posts type 2.
 * Type 1 shows the progress bar and sets isLoading. Type 2 hides progress, shows the list, builds
 * a fresh adapter, applies the sort order saved in settingsPrefs and clears isLoading. Any other
 * type shows the list and hides sortingProgressBar. The steps share state only through the
 * activity's fields.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.SystemAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SystemAppTask implements Runnable
{
    /**
     * 0, 1 and 2 select the scan, busy and show steps; every other value runs the default branch.
     */
    public final int type;
    public final SystemAppActivity activity;

    public SystemAppTask(final SystemAppActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int type = this.type;
        int i = 0;
        // Stays null when settingsPrefs is missing, and is then passed to the sort-option
        // comparisons as is.
        String sortType = null;
        final SystemAppActivity systemAppActivity = this.activity;
        switch (type) {
            case 2: {
                Intrinsics.checkNotNullParameter(systemAppActivity, "");
                final View progressBar = systemAppActivity.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                final View recyclerView = systemAppActivity.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                final ArrayList installedApps = systemAppActivity.installedApps;
                // A new adapter over installedApps is made on every show step. It is created
                // before the view checks, so it exists even without a RecyclerView.
                systemAppActivity.adapter = new AppListAdapter(systemAppActivity, systemAppActivity, installedApps);
                final RecyclerView recyclerView2 = systemAppActivity.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(systemAppActivity));
                }
                final RecyclerView recyclerView3 = systemAppActivity.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(systemAppActivity.adapter);
                }
                final SharedPreferences settingsPrefs = systemAppActivity.settingsPrefs;
                if (settingsPrefs != null) {
                    // An absent key falls back to name-ascending.
                    sortType = settingsPrefs.getString("sortTypeSystem", "rbNameAsc");
                }
                // The saved option is compared against each known value in turn, and the first
                // match decides. An unknown value leaves the adapter with installedApps in its
                // current order.
                final boolean booleanSortOption = StringUtils.isSortOption(sortType, "rbNameAsc", false);
                final ArrayList filteredList = systemAppActivity.filteredList;
                if (booleanSortOption) {
                    // Each option has its own comparator. The descending options reverse the
                    // result of a sort rather than sorting in reverse.
                    final List sortedApps = CollectionUtils.sorted(installedApps, new SortComparator(23));
                    final ArrayList<AppInfo> merge = new ArrayList<AppInfo>();
                    // The merged list, not installedApps itself, is what the adapter shows.
                    ListUtils.mergeInto(merge, (Collection)sortedApps, filteredList, merge);
                    final AppListAdapter adapter = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.updateItems(merge);
                }
                else if (StringUtils.isSortOption(sortType, "rbNameDesc", false)) {
                    final List sortedApps2 = CollectionUtils.reversed((Iterable)CollectionUtils.sorted(installedApps, new SortComparator(24)));
                    final ArrayList<AppInfo> merge2 = new ArrayList<AppInfo>();
                    ListUtils.mergeInto(merge2, (Collection)sortedApps2, filteredList, merge2);
                    final AppListAdapter adapter2 = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter2);
                    adapter2.updateItems(merge2);
                }
                else if (StringUtils.isSortOption(sortType, "rbInstalllAsc", false)) {
                    final List sortedApps3 = CollectionUtils.sorted(installedApps, new SortComparator(25));
                    final ArrayList<AppInfo> merge3 = new ArrayList<AppInfo>();
                    ListUtils.mergeInto(merge3, (Collection)sortedApps3, filteredList, merge3);
                    final AppListAdapter adapter3 = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter3);
                    adapter3.updateItems(merge3);
                }
                else if (StringUtils.isSortOption(sortType, "rbInstalllDesc", false)) {
                    final List sortedApps4 = CollectionUtils.reversed((Iterable)CollectionUtils.sorted(installedApps, new SortComparator(26)));
                    final ArrayList<AppInfo> merge4 = new ArrayList<AppInfo>();
                    ListUtils.mergeInto(merge4, (Collection)sortedApps4, filteredList, merge4);
                    final AppListAdapter adapter4 = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter4);
                    adapter4.updateItems(merge4);
                }
                else if (StringUtils.isSortOption(sortType, "rbSizeAsc", false)) {
                    final List sortedApps5 = CollectionUtils.sorted(installedApps, new SortComparator(27));
                    final ArrayList<AppInfo> merge5 = new ArrayList<AppInfo>();
                    ListUtils.mergeInto(merge5, (Collection)sortedApps5, filteredList, merge5);
                    final AppListAdapter adapter5 = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter5);
                    adapter5.updateItems(merge5);
                }
                else if (StringUtils.isSortOption(sortType, "rbSizeDesc", false)) {
                    final List sortedApps6 = CollectionUtils.reversed((Iterable)CollectionUtils.sorted(installedApps, new SortComparator(28)));
                    final ArrayList<AppInfo> merge6 = new ArrayList<AppInfo>();
                    ListUtils.mergeInto(merge6, (Collection)sortedApps6, filteredList, merge6);
                    final AppListAdapter adapter6 = systemAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter6);
                    adapter6.updateItems(merge6);
                }
                // Cleared only after the adapter holds its final list, pairing with the set in
                // type 1.
                systemAppActivity.isLoading = false;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(systemAppActivity, "");
                final View progressBar2 = systemAppActivity.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.VISIBLE);
                }
                systemAppActivity.isLoading = true;
                return;
            }
            // Reached for any type other than 0, 1 and 2.
            default: {
                Intrinsics.checkNotNullParameter(systemAppActivity, "");
                final View recyclerView4 = systemAppActivity.recyclerView;
                if (recyclerView4 != null) {
                    recyclerView4.setVisibility(View.VISIBLE);
                }
                final View sortingProgressBar = systemAppActivity.sortingProgressBar;
                if (sortingProgressBar != null) {
                    sortingProgressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(systemAppActivity, "");
                // The busy step is posted to the UI thread, not run here, so the progress bar
                // shows while this thread scans.
                systemAppActivity.runOnUiThread(new SystemAppTask(systemAppActivity, 1));
                final ArrayList tempList = systemAppActivity.tempList;
                // Emptied so tempList holds only this scan's entries for the repeat check below.
                tempList.clear();
                final ArrayList<AppInfo> list = new ArrayList<AppInfo>();
                // Only activities that answer a MAIN and LAUNCHER intent are scanned, so apps
                // without a launcher entry never appear.
                final Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setFlags(270532608);
                for (final ResolveInfo resolveInfo : systemAppActivity.getPackageManager().queryIntentActivities(intent, 0)) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    PackageInfo packageInfo;
                    try {
                        // Loaded separately for install time, source path and version, which the
                        // resolved activity does not carry.
                        packageInfo = systemAppActivity.getPackageManager().getPackageInfo(activityInfo.applicationInfo.packageName, 4096);
                    }
                    catch (final PackageManager.NameNotFoundException cause) {
                        // Uninstalled since the query: the entry is skipped.
                        continue;
                    }
                    // only system apps are listed
                    if ((resolveInfo.activityInfo.applicationInfo.flags & 0x1) != 0x0) {
                        // Bit 0x1 of the application flags is the system-app flag, and it alone
                        // decides inclusion.
                        i = 1;
                    }
                    else {
                        i = 0;
                    }
                    if (i != 0) {
                        final ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                        final String packageName = applicationInfo.packageName;
                        final String string = applicationInfo.loadLabel(systemAppActivity.getPackageManager()).toString();
                        final long firstInstallTime = packageInfo.firstInstallTime;
                        final String publicSourceDir = packageInfo.applicationInfo.publicSourceDir;
                        // Size is the length of the public source file; File.length gives 0 when
                        // the file can't be read.
                        final long length = new File(publicSourceDir).length();
                        // String.valueOf turns a null versionName into the text "null" instead of
                        // storing null.
                        final String versionName = String.valueOf(packageInfo.versionName);
                        final String iconPackageName = activityInfo.applicationInfo.packageName;
                        Drawable applicationIcon;
                        try {
                            applicationIcon = systemAppActivity.getPackageManager().getApplicationIcon(iconPackageName);
                        }
                        catch (final PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            // A failed icon lookup falls back to the app's own launcher icon, so
                            // every entry has an icon.
                            applicationIcon = ContextCompat.getDrawable(systemAppActivity, R.mipmap.ic_launcher);
                        }
                        list.add(new AppInfo(packageName, string, firstInstallTime, length, versionName, applicationIcon));
                    }
                }
                // The scan's results are staged in tempList first, and only copied into
                // installedApps after the adjacent-duplicate pass below.
                tempList.addAll(list);
                // Only consecutive entries are compared, so one app with several launcher
                // activities listed in a row appears once. Non-adjacent repeats stay: packages a,
                // a, b, a add a, b, a.
                for (int size = tempList.size(), j = 0; j < size; ++j) {
                    final ArrayList installedApps2 = systemAppActivity.installedApps;
                    if (j == 0) {
                        installedApps2.add(tempList.get(j));
                    }
                    else if (!Intrinsics.areEqual(((AppInfo)tempList.get(j - 1)).packageName, ((AppInfo)tempList.get(j)).packageName)) {
                        installedApps2.add(tempList.get(j));
                    }
                }
                // The show step is posted only after installedApps is complete, so the adapter
                // never sees a half-built list.
                systemAppActivity.runOnUiThread(new SystemAppTask(systemAppActivity, 2));
                return;
            }
        }
    }
}
