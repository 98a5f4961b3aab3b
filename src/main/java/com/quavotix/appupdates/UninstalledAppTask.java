/*
 * Runnable that does one of three jobs for UnintalledAppActivity, chosen by mode. Mode 0 shows the
 * busy state, refills the activity's lists from AppInstallLoader, then schedules mode 2. Mode 1
 * shows the progress bar and disables the sort button. Any other mode hides the progress bar,
 * enables sorting, shows the recycler as a grid with a new adapter, and applies the saved sort
 * order. Mode 0 reaches views only through runOnUiThread, while modes 1 and 2 touch views
 * directly.
 */
package com.quavotix.appupdates;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.UnintalledAppActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UninstalledAppTask implements Runnable {
    public final int mode;
    public final UnintalledAppActivity activity;

    @Override
    public final void run() {

            switch (mode) {
                case 0: {
                    // Each mode starts by throwing if activity is null.
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // runOnUiThread runs the busy-state task at once when already on the UI thread
                    // and otherwise posts it, so the progress bar may appear after loading has
                    // begun.
                    this.activity.runOnUiThread(new UninstalledAppTask(this.activity, 1));
                    // emptyList is cleared before each load, but installedApps is only appended to
                    // here and keeps whatever it held before this run.
                    this.activity.emptyList.clear();
                    AppInstallLoader appInstallLoader = new AppInstallLoader(this.activity, 25);
                    Collection list = appInstallLoader.load();
                    this.activity.emptyList.addAll(list);
                    int size = this.activity.emptyList.size();
                    // Each entry is null-checked through getClass() and cast to AppInfo. A null or
                    // non-AppInfo entry throws, which ends the run before mode 2 is scheduled.
                    for (int i = 0; i < size; i++) {
                        this.activity.emptyList.get(i).getClass();
                        this.activity.installedApps.add((AppInfo) this.activity.emptyList.get(i));
                    }
                    // Scheduled only after both lists are filled, so the adapter built in mode 2
                    // sees the loaded apps.
                    this.activity.runOnUiThread(new UninstalledAppTask(this.activity, 2));
                    return;
                }

                // Each view is skipped while it is still null.
                case 1: {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    View view = this.activity.progressBar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    View sortView = this.activity.sortButton;
                    if (sortView != null) {
                        sortView.setEnabled(false);
                    }
                    return;

                }

                // Any mode other than 0 and 1 lands here; mode 0 schedules it with 2.
                default: {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    View view = this.activity.progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    View sortView = this.activity.sortButton;
                    if (sortView != null) {
                        sortView.setEnabled(true);
                    }
                    View recyclerView = this.activity.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built on each run, directly over installedApps; any sort
                    // below then hands it a sorted copy through updateList.
                    this.activity.appAdapter = new UninstallAppAdapter(this.activity, this.activity.installedApps, new ActivityCallback(this.activity));
                    RecyclerView rv = activity.recyclerView;
                    if (rv != null) {
                        // Three columns per row.
                        rv.setLayoutManager(new GridLayoutManager(this.activity, 3));
                    }
                    RecyclerView rv2 = activity.recyclerView;
                    if (rv2 != null) {
                        rv2.setAdapter(this.activity.appAdapter);
                    }
                    // sortType stays null when settingsPrefs is null; preferences with no stored
                    // entry give rbNameAsc.
                    String sortType = null;
                    SharedPreferences sharedPreferences = this.activity.settingsPrefs;
                    if (sharedPreferences != null) {
                        sortType = sharedPreferences.getString("sortTypeUninstalled", "rbNameAsc");
                    }
                    // Keys must match the stored preference strings exactly, including the
                    // spelling "rbInstalllAsc" and "rbInstalllDesc". Descending keys pass the
                    // sorted list through reversed. A key that matches nothing leaves the adapter in
                    // load order.
                    if (StringsKt.equals(sortType, "rbNameAsc", false)) {
                        // The integer passed to ComparatorByKey selects the comparator. sortedWith
                        // returns a new list, so installedApps itself stays in load order.
                        List<AppInfo> list = CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(5));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    if (StringsKt.equals(sortType, "rbNameDesc", false)) {
                        List<AppInfo> list = CollectionsKt.reversed(CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(6)));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    if (StringsKt.equals(sortType, "rbInstalllAsc", false)) {
                        List<AppInfo> list = CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(7));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    if (StringsKt.equals(sortType, "rbInstalllDesc", false)) {
                        List<AppInfo> list = CollectionsKt.reversed(CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(8)));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    if (StringsKt.equals(sortType, "rbSizeAsc", false)) {
                        List<AppInfo> list = CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(9));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    if (StringsKt.equals(sortType, "rbSizeDesc", false)) {
                        List<AppInfo> list = CollectionsKt.reversed(CollectionsKt.sortedWith(this.activity.installedApps, new ComparatorByKey(10)));
                        ArrayList<AppInfo> list2 = new ArrayList<>();
                        list2.addAll(list);
                        UninstallAppAdapter adapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateList(list2);
                        return;
                    }
                    return;
                }
            }


    }

    /**
     * mode is fixed at construction; mode 0 passes the same activity to the tasks it schedules.
     */
    public UninstalledAppTask(UnintalledAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
