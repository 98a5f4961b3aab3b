/*
 * Drives the installed-apps screen through one Runnable whose action code picks the step. Action 0
 * posts action 1 to show the progress bar, loads the installed apps, copies them into the
 * activity's installApkList and then posts action 2. Action 2 builds the adapter over
 * installApkList, sorts by the sortTypeInstalled preference into sortedList and launches
 * AppSortCoroutine on the default dispatcher. Any other action reveals the list and hides the
 * sorting progress bar. All steps read and write fields of one IntalledAppActivity, so they rely
 * on that shared state and on this order.
 */
package com.quavotix.appupdates;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.IntalledAppActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class InstalledAppTask implements Runnable {
    public final int action;
    public final IntalledAppActivity activity;

    public InstalledAppTask(IntalledAppActivity intalledAppActivity, int i) {
        this.action = i;
        this.activity = intalledAppActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        int i2 = 0;
        IntalledAppActivity intalledAppActivity = this.activity;
        switch (i) {
            case 0:
                // Loads the installed apps off the UI thread, then shows them
                KotlinSupport.checkParameterNotNull("this$0", intalledAppActivity);
                // Posted before the load so the progress bar can appear while load() runs; when
                // called from a non-UI thread this only queues the task and does not wait for it.
                intalledAppActivity.runOnUiThread(new InstalledAppTask(intalledAppActivity, 1));
                // pendingList is cleared and refilled on each run, so it holds only the latest
                // load result.
                ArrayList arrayList = intalledAppActivity.pendingList;
                arrayList.clear();
                arrayList.addAll(new AppInstallLoader(intalledAppActivity, 25).load());
                int size = arrayList.size();
                // Copies each loaded entry into installApkList, which is not cleared here, so new
                // entries go after any it already holds; the getClass() call throws
                // NullPointerException on a null entry, stopping the copy there.
                while (i2 < size) {
                    ((AppInfo) arrayList.get(i2)).getClass();
                    intalledAppActivity.installApkList.add((AppInfo) arrayList.get(i2));
                    i2++;
                }
                // Posted only after installApkList is filled, so action 2 builds its adapter over
                // the full list.
                intalledAppActivity.runOnUiThread(new InstalledAppTask(intalledAppActivity, 2));
                return;
            case 1:
                KotlinSupport.checkParameterNotNull("this$0", intalledAppActivity);
                // Each view is null-checked so the step skips views that were never bound.
                View view = intalledAppActivity.progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Set on the UI thread together with showing the progress bar.
                intalledAppActivity.isLoading = true;
                return;
            case 2:
                KotlinSupport.checkParameterNotNull("this$0", intalledAppActivity);
                View view2 = intalledAppActivity.installedAppsRecyclerView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // The adapter starts over installApkList; a matching sort branch below then swaps
                // in sortedList through setItems.
                intalledAppActivity.adapter = new AppListAdapter(intalledAppActivity, intalledAppActivity, intalledAppActivity.installApkList);
                RecyclerView recyclerView = intalledAppActivity.installedAppsRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(intalledAppActivity));
                }
                RecyclerView recyclerView2 = intalledAppActivity.installedAppsRecyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(intalledAppActivity.adapter);
                }
                SharedPreferences sharedPreferences = intalledAppActivity.settingsPrefs;
                // A missing preferences object gives a null sort type, while a store without the
                // key falls back to rbNameAsc.
                String string = sharedPreferences != null ? sharedPreferences.getString("sortTypeInstalled", "rbNameAsc") : null;
                boolean isNameAsc = StringUtils.textEquals(string, "rbNameAsc", false);
                ArrayList arrayList3 = intalledAppActivity.installApkList;
                ArrayList arrayList4 = intalledAppActivity.filteredList;
                ArrayList arrayList5 = intalledAppActivity.sortedList;
                // Sorts the list by the saved sort type; descending orders reverse the ascending sort
                if (isNameAsc) {
                    // Ascending branches use the comparator's order as is, while descending ones
                    // reverse it, so an ascending result [a, b, c] becomes [c, b, a].
                    List sorted = CollectionUtils.sortedWith(arrayList3, new SortComparator(11));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    // checkNotNull throws if the adapter is null; it was assigned earlier in this
                    // step, so that holds on this path.
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                } else if (StringUtils.textEquals(string, "rbNameDesc", false)) {
                    List sorted = CollectionUtils.reversed(CollectionUtils.sortedWith(arrayList3, new SortComparator(12)));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                } else if (StringUtils.textEquals(string, "rbInstalllAsc", false)) {
                    List sorted = CollectionUtils.sortedWith(arrayList3, new SortComparator(13));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                } else if (StringUtils.textEquals(string, "rbInstalllDesc", false)) {
                    List sorted = CollectionUtils.reversed(CollectionUtils.sortedWith(arrayList3, new SortComparator(14)));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                } else if (StringUtils.textEquals(string, "rbSizeAsc", false)) {
                    List sorted = CollectionUtils.sortedWith(arrayList3, new SortComparator(15));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                } else if (StringUtils.textEquals(string, "rbSizeDesc", false)) {
                    List sorted = CollectionUtils.reversed(CollectionUtils.sortedWith(arrayList3, new SortComparator(16)));
                    arrayList5.clear();
                    ListUtils.refill(arrayList5, sorted, arrayList4, arrayList5);
                    AppListAdapter adapter = intalledAppActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(arrayList5);
                }
                // Runs whether or not a sort branch matched; if none did, the adapter keeps
                // showing installApkList in load order. The coroutine runs on the default
                // dispatcher, off the UI thread.
                KotlinSupport.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new AppSortCoroutine(intalledAppActivity, null), 3);
                return;
            default:
                KotlinSupport.checkParameterNotNull("this$0", intalledAppActivity);
                // Reached for any action other than 0, 1 or 2; shows the list and hides the
                // sorting indicator.
                View view3 = intalledAppActivity.installedAppsRecyclerView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                View view4 = intalledAppActivity.sortingProgressBar;
                if (view4 != null) {
                    // GONE, so the loader also gives up its layout space.
                    view4.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
