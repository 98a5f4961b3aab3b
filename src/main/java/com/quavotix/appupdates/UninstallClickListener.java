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

/**
 * One listener class serves several controls, and index picks the action: 0 goes back, 1 opens the
 * sort dialog, 2 toggles select-all, 3 starts uninstalling, 4 cancels the sort dialog, and any
 * other value (5 is used) applies the chosen sort.
 */
public final class UninstallClickListener implements View.OnClickListener {
    public final int index;
    public final UnintalledAppActivity activity;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // back
                UnintalledAppActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            }
            case 1: {
                // sort dialog, preselected with the stored sort order
                UnintalledAppActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // The looked-up view is only the inflation parent; with attachToRoot false the
                // dialog layout gets its layout params but is not added to it.
                ViewGroup viewGroup = (ViewGroup)view.findViewById(0x1020002);
                View view1 = LayoutInflater.from(this$02).inflate(R.layout.dialog_sorting_app, viewGroup, false);
                AlertDialog.Builder aD = new AlertDialog.Builder(this$02);
                RadioGroup rg = (RadioGroup)view1.findViewById(R.id.radioGroup);
                RadioButton rbAscName = view1.findViewById(R.id.rbNameAsc);
                RadioButton rbDecName = view1.findViewById(R.id.rbNameDesc);
                RadioButton rbAscInstall = view1.findViewById(R.id.rbInstalllAsc);
                RadioButton rbDecInstall = view1.findViewById(R.id.rbInstalllDesc);
                RadioButton rbAscSize = view1.findViewById(R.id.rbSizeAsc);
                RadioButton rbDecSize = view1.findViewById(R.id.rbSizeDesc);
                TextView button = (TextView)view1.findViewById(R.id.buttonCancel);
                TextView button2 = (TextView)view1.findViewById(R.id.buttonOk);
                SharedPreferences sharedPreferences = this$02.settingsPrefs;
                // The stored key defaults to rbNameAsc. Without prefs the value is null, so no
                // radio button is checked and packageName keeps whatever it held.
                String sortOrderUpdate = sharedPreferences != null ? sharedPreferences.getString("sortTypeUninstalled", "rbNameAsc") : null;
                // packageName holds the pending sort choice as the radio button's id name, and the
                // OK handler reads it again. A stored value matching none of the six leaves it
                // unchanged.
                if (StringUtils.isEqual(sortOrderUpdate, "rbNameAsc", false)) {
                    this$02.packageName = "rbNameAsc";
                    rbAscName.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbNameDesc", false)) {
                    this$02.packageName = "rbNameDesc";
                    rbDecName.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbInstalllAsc", false)) {
                    this$02.packageName = "rbInstalllAsc";
                    rbAscInstall.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbInstalllDesc", false)) {
                    this$02.packageName = "rbInstalllDesc";
                    rbDecInstall.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbSizeAsc", false)) {
                    this$02.packageName = "rbSizeAsc";
                    rbAscSize.setChecked(true);
                }
                else if (StringUtils.isEqual(sortOrderUpdate, "rbSizeDesc", false)) {
                    this$02.packageName = "rbSizeDesc";
                    rbDecSize.setChecked(true);
                }
                // The check listener is attached only after preselecting, so the setChecked calls
                // above do not reach it.
                rg.setOnCheckedChangeListener(new SortOrderListener(this$02, 4));
                // Cancel is wired to index 4 and OK to index 5, which lands in the default branch.
                button.setOnClickListener(new UninstallClickListener(this$02, 4));
                button2.setOnClickListener(new UninstallClickListener(this$02, 5));
                aD.setView(view1);
                // Kept in adManager so the cancel and OK handlers can dismiss this same dialog.
                this$02.adManager = aD.create();
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // Fully transparent background inset by 40 pixels on every side, leaving a margin
                // around the dialog content.
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
                Dialog dialog = this$02.adManager;
                Intrinsics.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(insetDrawable);
                Dialog dialog2 = this$02.adManager;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                return;
            }
            case 3: {
                // uninstall, starting with the first selected app
                UnintalledAppActivity this$03 = activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Uninstalling always begins at the first selected app, whichever branch runs. An
                // empty selectedApps makes get(0) throw IndexOutOfBoundsException.
                this$03.selectedIndex = 0;
                ArrayList<AppInfo> arrayList = this$03.selectedApps;
                if (arrayList.size() > 1) {
                    String str = arrayList.get(this$03.selectedIndex).packageName;
                    Intrinsics.checkNotNullExpressionValue(str, "selectedImageList[uninstalllCount].app_package");
                    this$03.uninstallPackage(str);
                }
                else {
                    String str2 = arrayList.get(this$03.selectedIndex).packageName;
                    Intrinsics.checkNotNullExpressionValue(str2, "selectedImageList[uninstalllCount].app_package");
                    this$03.uninstallPackage(str2);
                }
                return;
            }
            case 2: {
                // toggles selecting all apps
                UnintalledAppActivity this$04 = activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Select-all and deselect-all alternate on the allSelected flag.
                if (!this$04.allSelected) {
                    int size = this$04.installedApps.size();
                    int index = 0;
                    while (index < size) {
                        if (!this$04.installedApps.get(index).selected) {
                            this$04.installedApps.get(index).selected = true;
                        }
                        ++index;
                    }
                    ArrayList<AppInfo> arrayList2 = this$04.selectedApps;
                    // Cleared and refilled from installedApps, so earlier selections are not added
                    // twice and the order follows installedApps.
                    arrayList2.clear();
                    int size2 = this$04.installedApps.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        if (this$04.installedApps.get(index2).selected) {
                            arrayList2.add(this$04.installedApps.get(index2));
                        }
                        ++index2;
                    }
                    // With no installed apps the list stays empty, so the delete button is hidden,
                    // yet allSelected still becomes true below.
                    if (arrayList2.size() > 0) {
                        ImageView deleteButton = this$04.deleteButton;
                        if (deleteButton != null) {
                            deleteButton.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        ImageView deleteButton2 = this$04.deleteButton;
                        if (deleteButton2 != null) {
                            deleteButton2.setVisibility(View.GONE);
                        }
                    }
                    BaseListAdapter adapter = this$04.appAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    }
                    // True when every app was added. For an empty list 0 == 0 also shows the
                    // filled icon.
                    if (arrayList2.size() == this$04.installedApps.size()) {
                        ImageView selectAllButton = this$04.selectAllButton;
                        if (selectAllButton != null) {
                            selectAllButton.setImageResource(R.drawable.ic_select_all_fill);
                        }
                    }
                    this$04.allSelected = true;
                    return;
                }
                this$04.resetSelection();
                this$04.allSelected = false;
                return;
            }
            default: {
                // OK in the sort dialog: applies and stores the chosen order
                UnintalledAppActivity this$05 = activity;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // A null or unrecognised choice skips re-sorting, but the choice is still stored
                // and the dialog still closed.
                String packageName = this$05.packageName;
                if (packageName != null) {
                    switch (packageName) {
                        case "rbNameAsc": {
                            List<AppInfo> copy = CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(11));
                            // In every case the adapter receives a new ArrayList built from the
                            // sorted result.
                            ArrayList list=new ArrayList();
                            list.addAll((Collection<?>)copy);
                            UninstallAppAdapter appAdapter = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter);
                            appAdapter.setData(list);
                            break;
                        }
                        case "rbInstalllAsc": {
                            this$05.packageName = "rbInstalllAsc";
                            List<AppInfo> copy2 = CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(13));
                            ArrayList list2=new ArrayList();
                            list2.addAll((Collection<?>)copy2);
                            UninstallAppAdapter appAdapter2 = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter2);
                            appAdapter2.setData(list2);
                            break;
                        }
                        case "rbInstalllDesc": {
                            this$05.packageName = "rbInstalllDesc";
                            List<AppInfo> list3 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(14)));
                            ArrayList list4=new ArrayList();
                            list4.addAll((Collection<?>)list3);
                            UninstallAppAdapter appAdapter3 = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter3);
                            appAdapter3.setData(list4);
                            break;
                        }
                        case "rbNameDesc": {
                            List<AppInfo> list5 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(12)));
                            ArrayList list6=new ArrayList();
                            list6.addAll((Collection<?>)list5);
                            UninstallAppAdapter appAdapter4 = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter4);
                            appAdapter4.setData(list6);
                            break;
                        }
                        case "rbSizeAsc": {
                            this$05.packageName = "rbSizeAsc";
                            List<AppInfo> copy3 = CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(15));
                            ArrayList list7=new ArrayList();
                            list7.addAll((Collection<?>)copy3);
                            UninstallAppAdapter appAdapter5 = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter5);
                            appAdapter5.setData(list7);
                            break;
                        }
                        case "rbSizeDesc": {
                            this$05.packageName = "rbSizeDesc";
                            List<AppInfo> list8 = CollectionUtils.toList((Iterable<? extends AppInfo>)CollectionUtils.sortedCopy(this$05.installedApps, new ComparatorByKey(16)));
                            ArrayList list9=new ArrayList();
                            list9.addAll((Collection<?>)list8);
                            UninstallAppAdapter appAdapter6 = this$05.appAdapter;
                            Intrinsics.checkNotNull(appAdapter6);
                            appAdapter6.setData(list9);
                            break;
                        }
                    }
                }
                SharedPreferences sharedPreferences2 = this$05.settingsPrefs;
                Intrinsics.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                // Passing null to putString removes the key, so the next dialog falls back to
                // rbNameAsc.
                edit.putString("sortTypeUninstalled", this$05.packageName);
                // apply() writes to disk asynchronously, but this prefs object sees the new value
                // at once.
                edit.apply();
                Dialog dialog3 = this$05.adManager;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            }
            case 4: {
                // cancel in the sort dialog
                UnintalledAppActivity this$06 = activity;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Only closes the dialog; nothing is sorted or stored.
                Dialog dialog4 = this$06.adManager;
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
