/*
 * Lists installed apps and uninstalls the ones the user selects, one at a time, through the system
 * uninstall screen. onCreate starts UninstalledAppTask on a one-thread executor and wires the
 * back, sort, select-all and delete buttons to UninstallClickListener instances, each given a
 * different number. uninstallPackage launches the system delete activity with request code 12345.
 * onActivityResult then drops a confirmed app from installedApps, advances selectedIndex through
 * selectedApps and launches the next uninstall, calling resetSelection once every selected app has
 * been handled. installedApps, selectedApps, selectedIndex and appAdapter are the state these
 * steps share.
 */
package com.quavotix.appupdates.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AppInfo;
import com.quavotix.appupdates.UninstallAppAdapter;
import com.quavotix.appupdates.BaseListAdapter;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.UninstallClickListener;
import com.quavotix.appupdates.UninstalledAppTask;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UnintalledAppActivity extends AppUpdateBaseActivity {

    /**
     * This is the source list for the adapter, and entries are removed from it as uninstalls are
     * confirmed.
     */
    public ArrayList<AppInfo> installedApps;
    public UninstallAppAdapter appAdapter;
    public final ArrayList emptyList=new ArrayList<>();
    public ImageView deleteButton;
    public ImageView sortButton;
    public RecyclerView recyclerView;
    public ImageView selectAllButton;
    public RelativeLayout progressBar;
    public ImageView backButton;
    public boolean allSelected;
    /**
     * Holds the apps queued for uninstalling, in order. selectedIndex points at the app whose
     * uninstall screen is currently open.
     */
    public final ArrayList selectedApps;
    public int selectedIndex;

    public AlertDialog sortDialog;
    public SharedPreferences settingsPrefs;

    public UnintalledAppActivity() {
        new ArrayList<>();
        installedApps = new ArrayList<>();
        selectedApps = new ArrayList<>();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Throws if the framework passes a null context.
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(LocaleHelper.onAttach(context, "en"));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_uninstalled_app);
        FrameLayout adContainerView = (FrameLayout) findViewById(R.id.frame_native);
        View adsDivider = findViewById(R.id.adsDivider);
        Intrinsics.checkNotNullExpressionValue(adContainerView, "adContainerView");
        Intrinsics.checkNotNullExpressionValue(adsDivider, "adsDivider");
        loadSmallBannerADs(adContainerView, adsDivider);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");
        Bundle params = new Bundle();
        params.putString("uninstall_screen", "uninstall_screen_open");
        firebaseAnalytics.logEvent("uninstall_screen_open", params);

        this.settingsPrefs = getSharedPreferences("SettingScreen", MODE_PRIVATE);
        this.sortButton = (ImageView) findViewById(R.id.btnSort);
        this.deleteButton = (ImageView) findViewById(R.id.btnDelete);
        this.selectAllButton = (ImageView) findViewById(R.id.btnSelectAll);
        RelativeLayout toolBar = (RelativeLayout) findViewById(R.id.rlToolBar);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_install);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.progressBar = (RelativeLayout) findViewById(R.id.progressbar);
        TextView titleTextView = (TextView) findViewById(R.id.text_title);
        if (titleTextView != null) {
            titleTextView.setText(getResources().getText(R.string.uninstall_app));
        }


        // Calling shutdown after execute lets the already submitted task finish but accepts no new
        // ones, so the executor thread ends once loading is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new UninstalledAppTask(this, 0));
        executor.shutdown();


        /*Back click handling*/
        View backView = this.backButton;
        if (backView != null) {
            backView.setOnClickListener(new UninstallClickListener(this, 0));
        }

        /*Sorting button click handling*/
        View sortView = this.sortButton;
        if (sortView != null) {
            sortView.setOnClickListener(new UninstallClickListener(this, 1));
        }

        /*Select all button click handling*/
        View selectAllView = this.selectAllButton;
        if (selectAllView != null) {
            selectAllView.setOnClickListener(new UninstallClickListener(this, 2));
        }
        /*Delete button click handling*/
        View deleteView = this.deleteButton;
        if (deleteView != null) {
            deleteView.setOnClickListener(new UninstallClickListener(this, 3));
        }
    }

    @Override
    public final void onResume() {
        SharedPreferences settings = getSharedPreferences("language", MODE_PRIVATE);
        String str = settings.getString("selectedlanguage", "");
        LocaleHelper.setLocale(this, str);
        super.onResume();
    }


    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        String str = "Uninstall successfully";
        super.onActivityResult(request, result, data);
        // 12345 is the request code used by uninstallPackage, so results for other requests pass
        // through untouched.
        if (request == 12345) {
            // Only a confirmed uninstall removes the app from the list and shows
            // the toast, while a cancelled one still moves on to the next selected app.
            if (result == RESULT_OK) {
                // Removes the entry at selectedIndex by equality, hands the shorter list to the
                // adapter and hides the delete button. For example, with A and B selected and the
                // index at 0: a confirmed A is removed, the index becomes 1 and B's uninstall
                // opens. When B returns the index becomes 2, equal to the size, so resetSelection
                // runs.
                if (this.installedApps.size() > 0) {
                    this.installedApps.remove(this.selectedApps.get(selectedIndex));
                    UninstallAppAdapter arrayAdapter = this.appAdapter;
                    Intrinsics.checkNotNull(arrayAdapter);
                    arrayAdapter.updateList(this.installedApps);
                    View btnDelete = this.deleteButton;
                    if (btnDelete != null) {
                        btnDelete.setVisibility(View.GONE);
                    }
                }
                Toast.makeText((this), (CharSequence) str, Toast.LENGTH_SHORT).show();
            }
            this.selectedIndex++;
            // This check runs after every result, confirmed or cancelled, so the chain ends only
            // when the index passes the last selected app.
            if (this.selectedIndex < this.selectedApps.size()) {
                String packageName = ((AppInfo) this.selectedApps.get(this.selectedIndex)).packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "selectedImageList[uninstalllCount].app_package");
                uninstallPackage(packageName);
                return;
            }
            resetSelection();
        }
    }

    /**
     * Clears the selected flag on every app, empties selectedApps, hides the delete button,
     * redraws all rows and restores the select-all icon. selectedIndex is not reset here.
     */
    public final void resetSelection() {
        int size = this.installedApps.size();
        for (int i = 0; i < size; i++) {
            if (((AppInfo) this.installedApps.get(i)).selected) {
                ((AppInfo) this.installedApps.get(i)).selected = false;
            }
        }
        this.selectedApps.clear();
        View deleteView = this.deleteButton;
        if (deleteView != null) {
            deleteView.setVisibility(View.GONE);
        }
        BaseListAdapter adapter = this.appAdapter;
        if (adapter != null) {
            adapter.refreshAll();
        }
        ImageView selectAllImage = this.selectAllButton;
        if (selectAllImage != null) {
            selectAllImage.setImageResource(R.drawable.ic_select_all);
        }
    }

    public String selectedSort;
    public final void uninstallPackage(String str) {
        Intent intent = new Intent("android.intent.action.DELETE");
        // The "package:" scheme names the app to remove, as in package:com.example.app.
        intent.setData(Uri.parse("package:".concat(str)));
        // EXTRA_RETURN_RESULT asks the uninstaller to report back, which is what gives
        // onActivityResult a RESULT_OK to act on.
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        try {
            // If no activity can handle the intent, the exception is ignored and no result comes
            // back, so the remaining selected apps are not processed.
            startActivityForResult(intent, 12345);
        } catch (ActivityNotFoundException e) {

        }
    }

}
