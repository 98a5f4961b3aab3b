/*
 * Click handler for the uninstalled-apps screen, with index choosing the action: 0 goes back, 1
 * opens the sort dialog, 2 toggles select-all, 3 starts uninstalling, 4 cancels the sort dialog,
 * and any other value applies the sort. The dialog and its two buttons share state through the
 * activity's selectedSort and sortDialog fields and the "sortTypeUninstalled" preference. Cancel
 * and OK need sortDialog to be non-null, which case 1 sets, and OK also needs settingsPrefs.
 */
package com.quavotix.appupdates;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.activity.UnintalledAppActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UninstallClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; case 1 itself creates instances with 4 and 5 for the dialog's
     * cancel and OK buttons.
     */
    public final int index;
    /**
     * Every branch reads or changes this activity's fields, so one listener instance is bound to
     * one screen.
     */
    public final UnintalledAppActivity activity;

    @Override
    public final void onClick(View view) {
        // The order of the cases in the source does not matter; 5 and any value not listed reach
        // the default OK branch.
        switch (index) {
            case 0: {
                // back
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                // sort dialog, preselected with the stored sort order
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws if the clicked view is null, before any dialog work starts.
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // findViewById on a view searches only that view and its children, so this can be
                // null; inflate with attachToRoot false then only uses a parent, if found, for
                // layout parameters.
                ViewGroup viewGroup = (ViewGroup)view.findViewById(android.R.id.content);
                View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_sorting_app, viewGroup, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                RadioGroup rg = (RadioGroup)view1.findViewById(R.id.radioGroup);
                RadioButton rbAscName = view1.findViewById(R.id.rbNameAsc);
                RadioButton rbDecName = view1.findViewById(R.id.rbNameDesc);
                RadioButton rbAscInstall = view1.findViewById(R.id.rbInstalllAsc);
                RadioButton rbDecInstall = view1.findViewById(R.id.rbInstalllDesc);
                RadioButton rbAscSize = view1.findViewById(R.id.rbSizeAsc);
                RadioButton rbDecSize = view1.findViewById(R.id.rbSizeDesc);
                TextView button = (TextView)view1.findViewById(R.id.buttonCancel);
                TextView button2 = (TextView)view1.findViewById(R.id.buttonOk);
                SharedPreferences sharedPreferences = activity.settingsPrefs;
                // The stored key defaults to rbNameAsc. Without prefs the value is null, so no
                // radio button is checked and selectedSort keeps whatever it held.
                String sortOrderUpdate = sharedPreferences != null ? sharedPreferences.getString("sortTypeUninstalled", "rbNameAsc") : null;
                // selectedSort holds the pending sort choice as the radio button's id name, and
                // the OK handler reads it again. A stored value matching none of the six leaves it
                // unchanged.
                if (StringUtils.isEqual(sortOrderUpdate, "rbNameAsc", false)) {
                    activity.selectedSort = "rbNameAsc";
                    rbAscName.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbNameDesc", false)) {
                    activity.selectedSort = "rbNameDesc";
                    rbDecName.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbInstalllAsc", false)) {
                    activity.selectedSort = "rbInstalllAsc";
                    rbAscInstall.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbInstalllDesc", false)) {
                    activity.selectedSort = "rbInstalllDesc";
                    rbDecInstall.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbSizeAsc", false)) {
                    activity.selectedSort = "rbSizeAsc";
                    rbAscSize.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbSizeDesc", false)) {
                    activity.selectedSort = "rbSizeDesc";
                    rbDecSize.setChecked(true);
                }
                // Checked-change events go to a SortOrderListener built with code 4. The OK
                // handler reads only selectedSort and never the radio group, so a new choice
                // reaches the sort only through such updates.
                rg.setOnCheckedChangeListener(new SortOrderListener(activity, 4));
                button.setOnClickListener(new UninstallClickListener(activity, 4));
                button2.setOnClickListener(new UninstallClickListener(activity, 5));
                builder.setView(view1);
                // Kept in sortDialog so the cancel and OK handlers can dismiss this same dialog.
                activity.sortDialog = builder.create();
                // A transparent background inset by 40 pixels on each side keeps the dialog's own
                // layout clear of the window edges.
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
                Dialog dialog = activity.sortDialog;
                Intrinsics.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(insetDrawable);
                Dialog dialog2 = activity.sortDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                return;
            }
            case 3: {
                // uninstall, starting with the first selected app
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // selectedIndex restarts at 0, so uninstalling begins with the first selected app
                // and only that package is passed on here. With an empty selection, get(0) throws
                // IndexOutOfBoundsException.
                activity.selectedIndex = 0;
                ArrayList<AppInfo> arrayList = activity.selectedApps;
                if (arrayList.size() > 1) {
                    String str = arrayList.get(activity.selectedIndex).packageName;
                    Intrinsics.checkNotNullExpressionValue(str, "selectedImageList[uninstalllCount].app_package");
                    activity.uninstallPackage(str);
                }
                else {
                    String str2 = arrayList.get(activity.selectedIndex).packageName;
                    Intrinsics.checkNotNullExpressionValue(str2, "selectedImageList[uninstalllCount].app_package");
                    activity.uninstallPackage(str2);
                }
                return;
            }
            case 2: {
                // toggles selecting all apps
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When not everything is selected, the first loop flags every installed app and
                // the second rebuilds selectedApps from the flags. selectedApps therefore ends
                // with all of installedApps in the same order.
                if (!activity.allSelected) {
                    int size = activity.installedApps.size();
                    int index = 0;
                    while (index < size) {
                        if (!activity.installedApps.get(index).selected) {
                            activity.installedApps.get(index).selected = true;
                        }
                        ++index;
                    }
                    ArrayList<AppInfo> arrayList2 = activity.selectedApps;
                    arrayList2.clear();
                    int size2 = activity.installedApps.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        if (activity.installedApps.get(index2).selected) {
                            arrayList2.add(activity.installedApps.get(index2));
                        }
                        ++index2;
                    }
                    // The delete button is shown only when something is selected; with no
                    // installed apps the list stays empty and the button is hidden.
                    if (arrayList2.size() > 0) {
                        ImageView deleteButton = activity.deleteButton;
                        if (deleteButton != null) {
                            deleteButton.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        ImageView deleteButton2 = activity.deleteButton;
                        if (deleteButton2 != null) {
                            deleteButton2.setVisibility(View.GONE);
                        }
                    }
                    // The adapter is refreshed so the rows redraw with their new selection flags.
                    BaseListAdapter adapter = activity.appAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    }
                    // After the two loops the sizes match, so the filled select-all icon is set.
                    if (arrayList2.size() == activity.installedApps.size()) {
                        ImageView selectAllButton = activity.selectAllButton;
                        if (selectAllButton != null) {
                            selectAllButton.setImageResource(R.drawable.ic_select_all_fill);
                        }
                    }
                    activity.allSelected = true;
                    return;
                }
                // When everything is already selected, the activity's resetSelection runs and the
                // flag is cleared, so the next click selects all again.
                activity.resetSelection();
                activity.allSelected = false;
                return;
            }
            default: {
                // OK in the sort dialog: applies and stores the chosen order
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null selectedSort skips sorting, but the preference write and the dismiss
                // below still run.
                String sortType = activity.selectedSort;
                if (sortType != null) {
                    // Each case sorts installedApps with its own ComparatorByKey code and gives
                    // the adapter a new ArrayList filled from the result. A value matching none of
                    // the six leaves the adapter untouched.
                    switch (sortType) {
                        case "rbNameAsc": {
                            List<AppInfo> copy = CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(11));
                            ArrayList list=new ArrayList();
                            list.addAll((Collection<?>)copy);
                            UninstallAppAdapter appAdapter = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter);
                            appAdapter.setData(list);
                            break;
                        }
                        case "rbInstalllAsc": {
                            // Re-assigning the value that was just matched keeps selectedSort as
                            // it is; the name cases skip this step with the same effect.
                            activity.selectedSort = "rbInstalllAsc";
                            List<AppInfo> copy2 = CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(13));
                            ArrayList list2=new ArrayList();
                            list2.addAll((Collection<?>)copy2);
                            UninstallAppAdapter appAdapter2 = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter2);
                            appAdapter2.setData(list2);
                            break;
                        }
                        case "rbInstalllDesc": {
                            activity.selectedSort = "rbInstalllDesc";
                            List<AppInfo> list3 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(14)));
                            ArrayList list4=new ArrayList();
                            list4.addAll((Collection<?>)list3);
                            UninstallAppAdapter appAdapter3 = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter3);
                            appAdapter3.setData(list4);
                            break;
                        }
                        case "rbNameDesc": {
                            List<AppInfo> list5 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(12)));
                            ArrayList list6=new ArrayList();
                            list6.addAll((Collection<?>)list5);
                            UninstallAppAdapter appAdapter4 = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter4);
                            appAdapter4.setData(list6);
                            break;
                        }
                        case "rbSizeAsc": {
                            activity.selectedSort = "rbSizeAsc";
                            List<AppInfo> copy3 = CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(15));
                            ArrayList list7=new ArrayList();
                            list7.addAll((Collection<?>)copy3);
                            UninstallAppAdapter appAdapter5 = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter5);
                            appAdapter5.setData(list7);
                            break;
                        }
                        case "rbSizeDesc": {
                            activity.selectedSort = "rbSizeDesc";
                            List<AppInfo> list8 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(activity.installedApps, new ComparatorByKey(16)));
                            ArrayList list9=new ArrayList();
                            list9.addAll((Collection<?>)list8);
                            UninstallAppAdapter appAdapter6 = activity.appAdapter;
                            Intrinsics.checkNotNull(appAdapter6);
                            appAdapter6.setData(list9);
                            break;
                        }
                    }
                }
                // Unlike case 1, which tolerates missing prefs, this throws if settingsPrefs is
                // null, before the dialog is dismissed.
                SharedPreferences sharedPreferences2 = activity.settingsPrefs;
                Intrinsics.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                // Storing selectedSort makes case 1 preselect the same button next time; apply
                // queues the disk write and returns at once.
                edit.putString("sortTypeUninstalled", activity.selectedSort);
                edit.apply();
                Dialog dialog3 = activity.sortDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            }
            case 4: {
                // cancel in the sort dialog
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismisses the dialog without sorting or saving; the adapter and preferences stay
                // as they were.
                Dialog dialog4 = activity.sortDialog;
                Intrinsics.checkNotNull(dialog4);
                dialog4.dismiss();
                return;
            }
        }
    }

    public UninstallClickListener(UnintalledAppActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }
}
