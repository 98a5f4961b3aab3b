/*
 * Lists the apps the user chose to ignore, read from a JSON array of strings stored under
 * "ignore_list" in the default SharedPreferences. onCreate parses that array with Gson and passes
 * it to a UsageListAdapter together with an AppInstallLoader tied to the RecyclerView. It then
 * shows either the list or an empty-state view. Banner ads are requested only when the list has
 * entries.
 */
package com.quavotix.appupdates.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppInstallLoader;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.UsageListAdapter;

import java.util.ArrayList;

public class IngnoreAppListActivity extends AppUpdateBaseActivity {
    public LinearLayout emptyView;
    public UsageListAdapter adapter;
    /**
     * Holds the parsed strings from preferences; it is null when nothing has been saved.
     */
    public ArrayList ignoredApps;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignore_list);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = AnalyticsBundles.createBundle("ignore_app_screen", "ignore_app_screen_open");
        analytics.logEvent("ignore_app_screen_open", bundle);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BackClickListener(7, this));
        this.emptyView = (LinearLayout) findViewById(R.id.llEmpty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved value getString returns null, and Gson returns null for null input, so the
        // list stays null instead of empty. For example, a stored value of ["a.b","c.d"] gives a
        // list with two elements.
        ArrayList list = (ArrayList) new Gson().fromJson(sharedPreferences.getString("ignore_list", null), new TypeToken<ArrayList<String>>() {
        }.getType());
        this.ignoredApps = list;
        // The adapter is built and attached even when the list is null; the visibility switch
        // below is what keeps an empty RecyclerView hidden.
        UsageListAdapter usageListAdapter = new UsageListAdapter(this, list, new AppInstallLoader(this, 24, recyclerView));
        this.adapter = usageListAdapter;
        recyclerView.setAdapter(usageListAdapter);
        ArrayList arrayList = this.ignoredApps;
        // A null list and a zero-size list take the same path. The early return skips the ad
        // request, so no banner appears on the empty screen.
        if (arrayList == null || arrayList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        loadSmallBannerADs((FrameLayout) findViewById(R.id.frame_native), findViewById(R.id.adsDivider));
        recyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
    }
}
