/*
 * Handles clicks for SystemAppActivity, with the action code fixed at construction choosing the
 * behavior: 0 goes back, 1 swaps the toolbar for the search bar, 2 builds and shows the sort
 * dialog, 3 closes search, 4 clears the filter text, 5 dismisses the sort dialog, and any other
 * code applies the selected sort. All state lives on the activity, mainly selectedSort,
 * sortDialog, settingsPrefs, adapter, installedApps and filteredList. Action 2 must run before 5
 * or the default branch, because it creates sortDialog and wires its Cancel and OK buttons to new
 * listeners with codes 5 and 6.
 */
package com.quavotix.appupdates;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.activity.SystemAppActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Keeps no state beyond its two final fields, so every click reads the activity's fields fresh.
 */
public final class SystemAppClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int action;
    public final SystemAppActivity activity;

    /**
     * Any action value outside 0 to 5 reaches the default sort-apply branch, for example 6 as used
     * for the dialog's OK button.
     */
    public SystemAppClickListener(SystemAppActivity systemAppActivity, int i) {
        this.action = i;
        this.activity = systemAppActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        final SystemAppActivity systemAppActivity = this.activity;
        switch (i) {
            case 0:
                // Each branch first checks the activity reference under the "this$0" label before
                // it touches any field.
                NullChecks.requireParameter("this$0", systemAppActivity);
                systemAppActivity.onBackPressed();
                return;
            case 1:
                NullChecks.requireParameter("this$0", systemAppActivity);
                // Search is not opened while the activity reports it is loading; the click is
                // simply ignored.
                if (!systemAppActivity.isLoading) {
                    View view2 = systemAppActivity.toolBarLayout;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = systemAppActivity.searchLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 2:
                NullChecks.requireParameter("this$0", systemAppActivity);
                // Same loading guard, so the sort dialog can't open mid-load; the clicked view is
                // checked because its findViewById supplies the inflate parent.
                if (!systemAppActivity.isLoading) {
                    NullChecks.requireValue("v", view);
                    // attachToRoot is false, so the inflated layout stays detached until setView
                    // hands it to the dialog.
                    final View inflate = LayoutInflater.from(systemAppActivity).inflate(R.layout.dialog_sorting_app, (ViewGroup) view.findViewById(android.R.id.content), false);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(systemAppActivity);
                    RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.radioGroup);
                    final RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.rbNameAsc);
                    final RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.rbNameDesc);
                    final RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.rbInstalllAsc);
                    final RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.rbInstalllDesc);
                    final RadioButton radioButton5 = (RadioButton) inflate.findViewById(R.id.rbSizeAsc);
                    final RadioButton radioButton6 = (RadioButton) inflate.findViewById(R.id.rbSizeDesc);
                    final TextView textView = (TextView) inflate.findViewById(R.id.buttonCancel);
                    final TextView textView2 = (TextView) inflate.findViewById(R.id.buttonOk);
                    SharedPreferences sharedPreferences = systemAppActivity.settingsPrefs;
                    // With preferences present but no saved key, the default is "rbNameAsc". If
                    // settingsPrefs is null the value is null, no button is checked, and
                    // selectedSort keeps whatever it held before.
                    String string = sharedPreferences != null ? sharedPreferences.getString("sortTypeSystem", "rbNameAsc") : null;
                    // StringsKt.equals with false compares case-sensitively and accepts null, so a
                    // null or unknown saved value matches none of the six keys. Each match also
                    // sets selectedSort, so pressing OK without touching the radios reapplies the
                    // saved order.
                    if (StringsKt.equals(string, "rbNameAsc", false)) {
                        systemAppActivity.selectedSort = "rbNameAsc";
                        radioButton.setChecked(true);
                    } else if (StringsKt.equals(string, "rbNameDesc", false)) {
                        systemAppActivity.selectedSort = "rbNameDesc";
                        radioButton2.setChecked(true);
                    } else if (StringsKt.equals(string, "rbInstalllAsc", false)) {
                        systemAppActivity.selectedSort = "rbInstalllAsc";
                        radioButton3.setChecked(true);
                    } else if (StringsKt.equals(string, "rbInstalllDesc", false)) {
                        systemAppActivity.selectedSort = "rbInstalllDesc";
                        radioButton4.setChecked(true);
                    } else if (StringsKt.equals(string, "rbSizeAsc", false)) {
                        systemAppActivity.selectedSort = "rbSizeAsc";
                        radioButton5.setChecked(true);
                    } else if (StringsKt.equals(string, "rbSizeDesc", false)) {
                        systemAppActivity.selectedSort = "rbSizeDesc";
                        radioButton6.setChecked(true);
                    }
                    // Attached only after the saved choice is checked above, so restoring that
                    // choice doesn't trigger the listener.
                    radioGroup.setOnCheckedChangeListener(new SortOrderListener(systemAppActivity, 3));
                    // Cancel gets code 5, which only dismisses; OK gets code 6, which lands in the
                    // default branch that sorts, saves and dismisses.
                    textView.setOnClickListener(new SystemAppClickListener(systemAppActivity, 5));
                    textView2.setOnClickListener(new SystemAppClickListener(systemAppActivity, 6));
                    alertDialogBuilder.setView(inflate);
                    // Stored on the activity because codes 5 and 6 dismiss the dialog through this
                    // field; each open builds a new dialog and replaces the earlier reference.
                    systemAppActivity.sortDialog = alertDialogBuilder.create();
                    // A transparent background inset by 40 pixels on every side leaves a
                    // see-through margin around the dialog content.
                    InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 40);
                    AlertDialog dialog = systemAppActivity.sortDialog;
                    NullChecks.requireNonNull(dialog);
                    // The window is read after create() and before show(), so the background is in
                    // place before the dialog first draws.
                    Window window = dialog.getWindow();
                    NullChecks.requireNonNull(window);
                    window.setBackgroundDrawable(insetDrawable);
                    AlertDialog dialog2 = systemAppActivity.sortDialog;
                    NullChecks.requireNonNull(dialog2);
                    dialog2.show();
                }
                return;
            case 3:
                NullChecks.requireParameter("this$0", systemAppActivity);
                // Undoes code 1: the toolbar is shown, the search bar hidden, the filter text
                // emptied and the adapter reset to filteredList, so no search results stay on
                // screen.
                View view4 = systemAppActivity.toolBarLayout;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
                View view5 = systemAppActivity.searchLayout;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                TextView textView3 = systemAppActivity.filterEditText;
                if (textView3 != null) {
                    textView3.setText("");
                }
                AppListAdapter appListAdapter2 = systemAppActivity.adapter;
                NullChecks.requireNonNull(appListAdapter2);
                appListAdapter2.setData(systemAppActivity.filteredList);
                return;
            case 4:
                // Clears the query but stays in search mode, showing btnClose and putting
                // filteredList back in the adapter.
                NullChecks.requireParameter("this$0", systemAppActivity);
                TextView textView4 = systemAppActivity.filterEditText;
                if (textView4 != null) {
                    textView4.setText("");
                }
                ImageView imageView = systemAppActivity.btnClose;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                AppListAdapter appListAdapter22 = systemAppActivity.adapter;
                NullChecks.requireNonNull(appListAdapter22);
                appListAdapter22.setData(systemAppActivity.filteredList);
                return;
            case 5:
                // Cancel path: only dismisses, so settingsPrefs and the adapter keep their current
                // state.
                NullChecks.requireParameter("this$0", systemAppActivity);
                AlertDialog dialog3 = systemAppActivity.sortDialog;
                NullChecks.requireNonNull(dialog3);
                dialog3.dismiss();
                return;
            // Applies selectedSort as a sort order. Each sort always starts from installedApps,
            // not from what the adapter currently shows.
            default:
                NullChecks.requireParameter("this$0", systemAppActivity);
                String str2 = systemAppActivity.selectedSort;
                // A null selectedSort skips sorting but still reaches the save below;
                // SharedPreferences treats putString with null as remove, so the next dialog open
                // falls back to "rbNameAsc".
                if (str2 != null) {
                    // Switches on hashCode and then confirms with equals, so a different string
                    // with a colliding hash does nothing; an unknown value leaves the adapter
                    // untouched but is still saved.
                    switch (str2.hashCode()) {
                        case -1803048042:
                            if (str2.equals("rbNameAsc")) {
                                ArrayList list = systemAppActivity.installedApps;
                                // sortedWith returns a new list, so installedApps keeps its order
                                // and only the copy is reordered.
                                List sortBy = CollectionsKt.sortedWith(list, new AppComparator(29));
                                ArrayList list2 = systemAppActivity.filteredList;
                                ArrayList arrayList = new ArrayList();
                                // The new arrayList is passed as both first and last argument,
                                // alongside the sorted copy and filteredList; whatever refill
                                // leaves in it is what the adapter shows.
                                ListUtils.refill(arrayList, sortBy, list2, arrayList);
                                AppListAdapter appListAdapter23 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter23);
                                appListAdapter23.setData(arrayList);
                                break;
                            }
                            break;
                        case -1419457952:
                            if (str2.equals("rbSizeAsc")) {
                                systemAppActivity.selectedSort = "rbSizeAsc";
                                ArrayList list3 = systemAppActivity.installedApps;
                                List sortBy2 = CollectionsKt.sortedWith(list3, new SystemAppComparator(3));
                                ArrayList list4 = systemAppActivity.filteredList;
                                ArrayList arrayList2 = new ArrayList();
                                ListUtils.refill(arrayList2, sortBy2, list4, arrayList2);
                                AppListAdapter appListAdapter24 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter24);
                                appListAdapter24.setData(arrayList2);
                                break;
                            }
                            break;
                        case -1053447038:
                            if (str2.equals("rbSizeDesc")) {
                                systemAppActivity.selectedSort = "rbSizeDesc";
                                ArrayList list5 = systemAppActivity.installedApps;
                                // Descending orders sort with their own comparator code and then
                                // reverse the copy: if the comparator yields [A, B, C], the
                                // adapter gets [C, B, A]. The sort is stable, so elements that
                                // compare equal end up in reverse of their installedApps order.
                                List reversedCopy = CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(list5, new SystemAppComparator(4)));
                                ArrayList list6 = systemAppActivity.filteredList;
                                ArrayList arrayList3 = new ArrayList();
                                ListUtils.refill(arrayList3, reversedCopy, list6, arrayList3);
                                AppListAdapter appListAdapter25 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter25);
                                appListAdapter25.setData(arrayList3);
                                break;
                            }
                            break;
                        case -59837940:
                            if (str2.equals("rbNameDesc")) {
                                ArrayList list7 = systemAppActivity.installedApps;
                                // rbNameAsc uses AppComparator while this reverses
                                // SystemAppComparator code 0, so the two name orders need not be
                                // exact mirrors of each other.
                                List reversedCopy2 = CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(list7, new SystemAppComparator(0)));
                                ArrayList list8 = systemAppActivity.filteredList;
                                ArrayList arrayList4 = new ArrayList();
                                ListUtils.refill(arrayList4, reversedCopy2, list8, arrayList4);
                                AppListAdapter appListAdapter26 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter26);
                                appListAdapter26.setData(arrayList4);
                                break;
                            }
                            break;
                        case 194106928:
                            if (str2.equals("rbInstalllAsc")) {
                                systemAppActivity.selectedSort = "rbInstalllAsc";
                                ArrayList list9 = systemAppActivity.installedApps;
                                List sortBy3 = CollectionsKt.sortedWith(list9, new SystemAppComparator(1));
                                ArrayList list10 = systemAppActivity.filteredList;
                                ArrayList arrayList5 = new ArrayList();
                                ListUtils.refill(arrayList5, sortBy3, list10, arrayList5);
                                AppListAdapter appListAdapter27 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter27);
                                appListAdapter27.setData(arrayList5);
                                break;
                            }
                            break;
                        case 1722423986:
                            if (str2.equals("rbInstalllDesc")) {
                                systemAppActivity.selectedSort = "rbInstalllDesc";
                                ArrayList list11 = systemAppActivity.installedApps;
                                List reversedCopy3 = CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(list11, new SystemAppComparator(2)));
                                ArrayList list12 = systemAppActivity.filteredList;
                                ArrayList arrayList6 = new ArrayList();
                                ListUtils.refill(arrayList6, reversedCopy3, list12, arrayList6);
                                AppListAdapter appListAdapter28 = systemAppActivity.adapter;
                                NullChecks.requireNonNull(appListAdapter28);
                                appListAdapter28.setData(arrayList6);
                                break;
                            }
                            break;
                    }
                }
                // Saved after the adapter update; apply() changes the in-memory preferences at
                // once and writes to disk in the background, so the next dialog open already sees
                // the new key.
                SharedPreferences sharedPreferences2 = systemAppActivity.settingsPrefs;
                NullChecks.requireNonNull(sharedPreferences2);
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                edit.putString("sortTypeSystem", systemAppActivity.selectedSort);
                edit.apply();
                // Reached from the OK button, so this dismisses the dialog that code 2 built.
                AlertDialog dialog4 = systemAppActivity.sortDialog;
                NullChecks.requireNonNull(dialog4);
                dialog4.dismiss();
                // This branch hides the list and shows the progress bar, but doesn't make the list
                // visible again itself; it hands off to SystemAppTask with code 3.
                View view6 = systemAppActivity.recyclerView;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                View view7 = systemAppActivity.sortingProgressBar;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                }
                // The Handler is bound to the main looper, so the task runs on the UI thread after
                // a fixed 3000 ms, however long the list is.
                new Handler(Looper.getMainLooper()).postDelayed(new SystemAppTask(systemAppActivity, 3), 3000L);
                return;
        }
    }
}
