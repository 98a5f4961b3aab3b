package com.quavotix.appupdates;

import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.quavotix.appupdates.activity.IngnoreAppListActivity;

import java.util.List;

/**
 * The remove button of an ignore list row: the app leaves the saved ignore list and the list; the
 * empty view shows once none is left.
 */
public final class IgnoreToggleListener implements View.OnClickListener {
    public final UsageListAdapter adapter;
    public final int position;
    public final int kind;

    public IgnoreToggleListener(UsageListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        List items = adapter.items;
        items.remove(position);
        PreferenceManager.getDefaultSharedPreferences(adapter.context).edit()
                .putString("ignore_list", new Gson().toJson(items)).apply();
        adapter.notifyDataSetChanged();
        if (items.isEmpty() && adapter.context instanceof IngnoreAppListActivity) {
            IngnoreAppListActivity activity = (IngnoreAppListActivity) adapter.context;
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        }
    }
}
