/*
 * Shows app usage over a time window as a sorted list, with an empty-state layout when there is no
 * data. onCreateView must run first: it opens the "SettingScreen" preferences, finds the list and
 * empty views, and creates the adapter once. Each onResume sorts the data already held by the
 * saved "usageSortType" and submits it, then starts an AppUsageLoader for periodStart to
 * periodEnd. The loader reports back through onUsageDataLoaded, which stores the list and
 * timestamp, sorts and submits it the same way, and switches between the list and the empty
 * layout. Subclasses change the window and adapter by overriding periodStart, periodEnd and
 * createAdapter.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A page of the usage time screen; this base shows the last seven days, the Weekly page. */
public class UsageFragment extends Fragment implements UsageDataListener {

    /**
     * Created once in onCreateView; every sort result is submitted to it.
     */
    public UsageAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public SharedPreferences settingsPrefs;
    /**
     * Starts empty, so a resume before the first load submits an empty list.
     */
    public List usageData = new ArrayList<>();
    /**
     * Null until the first onUsageDataLoaded, and passed to ListMerger.submit as it is.
     */
    public Long usageTimestamp;

    @Override
    public final void onResume() {
        super.onResume();
        // Preferences are null only when onCreateView had no Context; then sortType is null, none
        // of the three keys match and nothing is resubmitted, though the reload below still runs.
        // A missing setting reads as "rbUsageTime".
        String sortType = this.settingsPrefs != null ? this.settingsPrefs.getString("usageSortType", "rbUsageTime") : null;
        if (StringsKt.equals(sortType, "rbUsageTime", false)) {
            List sorted = CollectionUtils.toList((Iterable) CollectionUtils.sortedWith
                ((Iterable) this.usageData, new SortComparator(31)));
            // The adapter gets a new ArrayList each time, never usageData itself.
            ArrayList res = new ArrayList();
            res.addAll((Collection) sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter != null) {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            } else {
                NullChecks.throwUninitialized("mAdapter");
                throw null;
            }
        } else if (StringsKt.equals(sortType, "rbLastUsage", false)) {
            List sorted = CollectionUtils.toList((Iterable) CollectionUtils.sortedWith
                ((Iterable) this.usageData, new SortComparator(32)));
            ArrayList res = new ArrayList();
            res.addAll((Collection) sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter != null) {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            } else {
                NullChecks.throwUninitialized("mAdapter");
                throw null;
            }
        } else if (StringsKt.equals(sortType, "rbFrequency", false)) {
            List sorted = CollectionUtils.toList((Iterable) CollectionUtils.sortedWith
                ((Iterable) this.usageData, new SortComparator(33)));
            ArrayList res = new ArrayList();
            res.addAll((Collection) sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter != null) {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            } else {
                NullChecks.throwUninitialized("mAdapter");
                throw null;
            }
        }
        // The usage of this tab's period is loaded again on every resume.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The window is taken when this line runs, and the loader reports to this fragment through
        // onUsageDataLoaded.
        executor.execute(new AppUsageLoader(requireContext(), periodStart(), periodEnd(), this));
        // shutdown lets the queued load finish and then lets the single thread end, so each resume
        // creates and frees its own thread.
        executor.shutdown();
    }

    /** The list's adapter: the weekly list is the adapter's data variant. */
    protected UsageAdapter createAdapter() {
        return new UsageAdapter(requireContext(), new DataPresenter(this));
    }

    /** The tab's period: the last seven days. */
    protected long periodStart() {
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the leading 7L keeps the product in long
        // arithmetic.
        return System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
    }

    protected long periodEnd() {
        // Read separately from periodStart and after it, so the end is taken a moment after the
        // start's base time.
        return System.currentTimeMillis();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }


    @Override
    public final void onUsageDataLoaded(List usageData, long timestamp) {
        // A null list is rejected before it replaces the stored data.
        NullChecks.checkParameter("usageData", usageData);
        // Kept so the next onResume can sort again without waiting for a load.
        this.usageData = usageData;
        this.usageTimestamp = timestamp;
        String sortType = null;
        SharedPreferences prefs = this.settingsPrefs;
        if (prefs != null) {
            sortType = prefs.getString("usageSortType", "rbUsageTime");
        }
        if (StringsKt.equals(sortType, "rbUsageTime", false)) {
            List sorted = CollectionUtils.toList(CollectionUtils.sortedWith(this.usageData, new SortComparator(31)));
            ArrayList res = new ArrayList();
            res.addAll(sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter != null) {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            } else {
                // The adapter has to be created in onCreateView before data arrives, or this reports
                // it as uninitialized.
                NullChecks.throwUninitialized("mAdapter");
            }
        } else if (StringsKt.equals(sortType, "rbLastUsage", false)) {
            List sorted = CollectionUtils.toList(CollectionUtils.sortedWith
                    (this.usageData, new SortComparator(32)));
            ArrayList res = new ArrayList();
            res.addAll((Collection) sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter == null) {
                NullChecks.throwUninitialized("mAdapter");
            } else {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            }
        } else if (StringsKt.equals(sortType, "rbFrequency", false)) {
            List sorted = CollectionUtils.toList((Iterable) CollectionUtils.sortedWith
                ((Iterable) this.usageData, new SortComparator(33)));
            ArrayList res = new ArrayList();
            res.addAll((Collection) sorted);
            UsageAdapter adapter = this.adapter;
            if (adapter != null) {
                ListMerger.submit(this.usageTimestamp, adapter, res);
            } else {
                NullChecks.throwUninitialized("mAdapter");
                throw null;
            }
        }

        // The list and the empty layout are never shown together.
        if (!this.usageData.isEmpty()) {
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.VISIBLE);
            }
            RelativeLayout emptyLayout = this.emptyLayout;
            Intrinsics.checkNotNull((Object) emptyLayout);
            emptyLayout.setVisibility(View.GONE);
            return;
        }

        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.GONE);
        }
        RelativeLayout emptyLayout = this.emptyLayout;
        Intrinsics.checkNotNull((Object) emptyLayout);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_today_usage, group, false);
        Context ctx = this.getContext();
        if (ctx != null) {
            // Without a Context, settingsPrefs is null and onUsageDataLoaded gets a null sort
            // type.
            this.settingsPrefs = ctx.getSharedPreferences("SettingScreen", Context.MODE_PRIVATE);
        } else {
            this.settingsPrefs = null;
        }

        if (view != null) {
            // A layout without rvTodayAppUsage leaves recyclerView null; the adapter is still
            // created below, so sorting and submitting keep working.
            this.recyclerView = view.findViewById(R.id.rvTodayAppUsage);
        } else {
            this.recyclerView = null;
        }

        if (view != null) {
            this.emptyLayout = view.findViewById(R.id.llEmpty);
        } else {
            this.emptyLayout = null;
        }
        // The adapter is made once; each load hands it a new list.
        this.adapter = createAdapter();
        if (this.recyclerView != null) {
            this.recyclerView.setAdapter(this.adapter);
        }
        return view;
    }
}
