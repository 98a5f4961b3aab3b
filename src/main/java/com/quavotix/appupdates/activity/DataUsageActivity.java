/*
 * Shows per-app data usage for a chosen session and usage type, reusing data that
 * DashBoardActivity preloads into its static lists. The views, the adapter, the session, the type
 * and the cached total label are static, so the static updateUi can refresh the screen after a
 * load. onDestroy clears them only for the instance that set them. sessionSetting and usageType
 * use 0 for unset, which the getters turn into 10 and 70. The session and type are saved to
 * DataUsageViewModel on pause and restored on start when no items are loaded. reloadData empties
 * everything and starts DataUsageLoadTask unless the dashboard is already loading.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AppUsageModel;
import com.quavotix.appupdates.DataUsageClickListener;
import com.quavotix.appupdates.DataUsageLoadTask;
import com.quavotix.appupdates.DataUsageViewModel;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.UsageListAdapter;
import com.quavotix.appupdates.utils.DataUsageCalculator;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Inherits loadSmallBannerADs, used in onCreate, from AppUpdateBaseActivity.
 */
public class DataUsageActivity extends AppUpdateBaseActivity {

    /**
     * Screen passed to the adapter by updateUi; set in onCreate and cleared in onDestroy only
     * while it still refers to that same activity.
     */
    public static DataUsageActivity instance;
    public static ShimmerFrameLayout loadingShimmer;

    public static UsageListAdapter usageAdapter;
    public static TextView emptyText;

    public static TextView totalUsageText;
    public static ImageView sortingButton;
    public static RecyclerView usageRecycler;
    /**
     * Session code, with 0 meaning unset. Codes 10 to 60 select the header labels set at the end
     * of onCreate.
     */
    public static int sessionSetting;
    /**
     * Usage type, with 0 meaning unset and replaced by 70. getUsageLabel uses the daily range for
     * 70 and the weekly range for 80.
     */
    public static int usageType;
    /**
     * Cached total label. Null or empty makes updateUi compute it again, and reloadData forces
     * that by setting it to an empty string.
     */
    public static String totalUsage;

    /**
     * Replaced in onCreate by DashBoardActivity.usageList, after which both names refer to one
     * list.
     */
    public static ArrayList usageItems = new ArrayList();
    public   DataUsageViewModel viewModel;
    public static ArrayList usageSummaryItems = new ArrayList();
    public   FirebaseAnalytics analytics;
    public TextView sessionText;
    public AlertDialog dialog;
    /**
     * True when the screen opened with the daily_data_home_action extra; also handed to the
     * adapter as paletteOrPackage.
     */
    public static boolean isDailyHomeAction;

    /**
     * Writes 10 back when the value was 0, so sessionSetting is non-zero after any call.
     */
    public static int getSessionDays() {
        int sessionDays = sessionSetting;
        if (sessionDays == 0) {
            sessionDays = 10;
        }
        sessionSetting = sessionDays;
        return sessionDays;
    }

    public static String getUsageLabel(Context context) throws ParseException, RemoteException {
        // reset_date defaults to -1 when never stored and is used only by the daily range.
        int resetDate = PreferenceManager.getDefaultSharedPreferences(context).getInt("reset_date", -1);
        int type = usageType;
        if (type == 0) {
            type = 70;
        }
        usageType = type;
        // Returns index 2 of the summarize result. Example: with usageType 0 and sessionSetting 0,
        // the type becomes 70 and the session 10, so the label comes from dailyRange(context, 10,
        // resetDate). Any type other than 70 or 80 yields label_unknown.
        return type == 70 ? DataUsageCalculator.summarize(DataUsageCalculator.dailyRange(context, getSessionDays(), resetDate)[0], DataUsageCalculator.dailyRange(context, getSessionDays(), resetDate)[1])[2] : type == 80 ? DataUsageCalculator.summarize(DataUsageCalculator.weeklyRange(context, getSessionDays())[0], DataUsageCalculator.weeklyRange(context, getSessionDays())[1])[2] : context.getString(R.string.label_unknown);
    }

    /**
     * Fills the total label, rebuilds the adapter over usageItems, hides the shimmer, enables
     * sorting and fades the list in. It needs the static views that onCreate assigns.
     */
    public static void updateUi(Context context) {
        try {
            String str = totalUsage;
            if (str == null || str.isEmpty()) {
                totalUsage = getUsageLabel(context);
            }
            totalUsageText.setText(context.getString(R.string.total_usage, totalUsage));
        } catch (ParseException | RemoteException e) {
            // A failed label computation is only printed. The total text keeps its previous value,
            // and the adapter and visibility steps below still run.
            e.printStackTrace();
        }
        usageAdapter = new UsageListAdapter(instance, usageItems);
        UsageListAdapter usageListAdapter = usageAdapter;
        usageListAdapter.paletteOrPackage = isDailyHomeAction;
        usageRecycler.setAdapter(usageListAdapter);
        loadingShimmer.setVisibility(View.GONE);
        sortingButton.setEnabled(true);
        usageRecycler.animate().alpha(1.0f);
        if (usageItems.size() == 0) {
            emptyText.animate().alpha(1.0f);
        } else {
            // With items present, the session and type are taken from the first item, so the
            // header matches what was loaded.
            sessionSetting = ((AppUsageModel) usageItems.get(0)).sessionSetting;
            usageType = ((AppUsageModel) usageItems.get(0)).usageType;
        }
        // Only a regular open clears the dashboard's reload request; a daily home action leaves it
        // as it was.
        if (!isDailyHomeAction) {
            DashBoardActivity.isReloadRequested = Boolean.FALSE;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_app_data_usage);

        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle eventBundle = AnalyticsBundles.createEventBundle("data_usage_screen", "data_usage_screen_open");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.logEvent("data_usage_screen_open", eventBundle);

        View nativeView = findViewById(R.id.frame_native);
        FrameLayout frameLayout = (FrameLayout) nativeView;

        loadSmallBannerADs(frameLayout, findViewById(R.id.adsDivider));
        instance = this;
        this.viewModel = (DataUsageViewModel) new ViewModelProvider(this).get(DataUsageViewModel.class);
        sortingButton = (ImageView) findViewById(R.id.llSorting);

        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new DataUsageClickListener(this, 0));
        usageRecycler = (RecyclerView) findViewById(R.id.app_data_usage_recycler);
        loadingShimmer = (ShimmerFrameLayout) findViewById(R.id.layout_list_loading);
        emptyText = (TextView) findViewById(R.id.empty_list);
        totalUsageText = (TextView) findViewById(R.id.current_session_total);
        this.sessionText = (TextView) findViewById(R.id.current_session);

        usageAdapter = new UsageListAdapter(instance, usageItems);

        // The session comes from the intent, defaulting to 10.
        int session = getIntent().getIntExtra("data_usage_session", 10);
        getIntent().getIntExtra("data_usage_type", 70);
        isDailyHomeAction = getIntent().getBooleanExtra("daily_data_home_action", false);
        boolean isWeekDayView = getIntent().getBooleanExtra("datamonitor.intent.extra.isWeekDayView", false);

        if (getIntent() != null) {
            // A daily home action reloads at once with the intent's type and session, and adds 130
            // pixels of top padding to the list.
            if (isDailyHomeAction) {
                usageType = getIntent().getIntExtra("data_usage_type", 70);
                sessionSetting = session;
                reloadData();
                usageRecycler.setPadding(0, 130, 0, 0);
            } else if (isWeekDayView) {
                getIntent().getStringExtra("datamonitor.intent.extra.weekDay");
            }
        }

        // The intent session is written again here, replacing any value left in the static field
        // by an earlier screen.
        sessionSetting = session;
        totalUsageText.setText("...");
        // This reload runs before the shared lists are adopted below, so it clears whatever
        // usageItems referred to at that moment.
        if (DashBoardActivity.isReloadRequested) {
            reloadData();
        }
        usageItems = DashBoardActivity.usageList;
        usageSummaryItems = DashBoardActivity.usageSummaries;

        // When the dashboard is not loading, the list is shown right away with the data already
        // present.
        if (!DashBoardActivity.isDataLoading) {
            sortingButton.setEnabled(true);
            loadingShimmer.setVisibility(View.GONE);
            usageRecycler.setVisibility(View.VISIBLE);
            usageRecycler.setAlpha(1.0f);
            updateUi(this);
        }
        sortingButton.setOnClickListener(new DataUsageClickListener(this, 1));

        // Header label by session code: 10 today, 20 yesterday, 30 this month, 40 last month, 50
        // this year, 60 all time. Any other code leaves the text unchanged.
        int sessionDays = getSessionDays();
        if (sessionDays != 10) {
            if (sessionDays != 20) {
                if (sessionDays != 30) {
                    if (sessionDays != 40) {
                        if (sessionDays != 50) {
                            if (sessionDays == 60) {
                                this.sessionText.setText(getResources().getString(R.string.all_time));
                            }
                        } else {
                            this.sessionText.setText(getResources().getString(R.string.this_year));
                        }
                    } else {
                        this.sessionText.setText(getResources().getString(R.string.last_month));
                    }
                } else {
                    this.sessionText.setText(getResources().getString(R.string.this_month));
                }
            } else {
                this.sessionText.setText(getResources().getString(R.string.yesterday));
            }
        } else {
            this.sessionText.setText(getResources().getString(R.string.today));
        }
    }

    /**
     * Saves the session and type to the ViewModel so onStart can restore them when no items exist;
     * an unset type is stored as 70.
     */
    @Override
    public final void onPause() {
        DataUsageViewModel dataUsageViewModel = this.viewModel;
        int sessionDays = getSessionDays();
        dataUsageViewModel.sessionLiveData.setValue(Integer.valueOf(sessionDays));
        if (usageType == 0) {
            usageType = 70;
        }
        this.viewModel.usageTypeLiveData.setValue(Integer.valueOf(usageType));
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restore order: the first loaded item wins, then the ViewModel values, which are used
        // only when both are non-null.
        if (usageItems.size() > 0) {
            sessionSetting = ((AppUsageModel) usageItems.get(0)).sessionSetting;
            usageType = ((AppUsageModel) usageItems.get(0)).usageType;
        } else if (this.viewModel.sessionLiveData.getValue() != null && this.viewModel.usageTypeLiveData.getValue() != null) {
            sessionSetting = ((Integer) this.viewModel.sessionLiveData.getValue()).intValue();
            usageType = ((Integer) this.viewModel.usageTypeLiveData.getValue()).intValue();
        }
        // When data_reset is anything but custom, including unset, session code 172 is set back to
        // 10 and the data reloaded.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("data_reset", "null").equals("custom") && getSessionDays() == 172) {
            sessionSetting = 10;
            reloadData();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Loads that end later skip updateUi once the screen is gone, and its views are let go.
        if (instance == this) {
            instance = null;
            loadingShimmer = null;
            usageAdapter = null;
            emptyText = null;
            totalUsageText = null;
            sortingButton = null;
            usageRecycler = null;
        }
    }

    /**
     * Puts the screen in its loading state and empties the lists, the cached total and the label
     * text. It then builds a DataUsageLoadTask with the resolved session and type.
     */
    public final void reloadData() {
        sortingButton.setEnabled(false);
        loadingShimmer.setVisibility(View.VISIBLE);
        usageRecycler.animate().alpha(0.0f);
        emptyText.animate().alpha(0.0f);
        usageRecycler.removeAllViews();
        usageItems.clear();
        usageSummaryItems.clear();
        totalUsage = "";
        totalUsageText.setText("...");
        int sessionDays = getSessionDays();
        int type = usageType;
        if (type == 0) {
            type = 70;
        }
        usageType = type;
        DataUsageLoadTask loadTask = new DataUsageLoadTask(this, sessionDays, type);
        // The task runs only while the dashboard is not loading; otherwise the screen is left in
        // the loading state set above.
        if (!DashBoardActivity.isDataLoading.booleanValue()) {
            loadTask.execute();
        }
    }
}
