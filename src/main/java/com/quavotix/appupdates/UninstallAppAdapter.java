/*
 * Shows installed apps as rows for the uninstall screen. Each row carries a check mark for its
 * selected flag and two tap listeners. The adapter keeps its own copy of the app list, and
 * updateList replaces that copy whole. The callback is registered as a data observer, so it hears
 * every change notification, including those sent when a row is toggled.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the uninstall screen: a tap selects an app, the info icon opens its details. The
 * callback follows every change of the rows.
 */
public class UninstallAppAdapter extends BaseListAdapter {
    public final Activity activity;
    /**
     * The adapter owns this list, and it is filled only by copying from callers' lists.
     */
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public FirebaseAnalytics analytics;

    public UninstallAppAdapter(Activity activity, ArrayList<AppInfo> items, ActivityCallback callback) {
        this.activity = activity;
        // Copied, so later edits to the caller's list do not change the rows until updateList is
        // called.
        this.items.addAll(items);
        // Registering the callback as an observer means every notify call on this adapter reaches
        // it.
        registerAdapterDataObserver(callback);
    }

    public void updateList(List<AppInfo> list) {
        items.clear();
        items.addAll(list);
        // The whole list is rebound, since old and new contents are not compared.
        notifyDataSetChanged();
    }

    public void setData(List<AppInfo> list) {
        updateList(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        // Inflating with attachToRoot false lets RecyclerView add the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_uninstall_app, recyclerView, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo app = items.get(position);
        View cell = holder.itemView;
        ((ImageView) cell.findViewById(R.id.imgAppIcon)).setImageDrawable(app.icon);
        ((TextView) cell.findViewById(R.id.tvAppName)).setText(app.appName);
        ((ImageView) cell.findViewById(R.id.imgSelect)).setImageResource(app.selected ? R.drawable.ic_check_square : R.drawable.ic_uncheck_square);
        // New listeners are made on every bind with the current position. Kind 1 toggles the
        // selection.
        cell.setOnClickListener(new UninstallItemClickListener(this, position, 1));
        // Kind 0 on the info icon opens the app's details.
        cell.findViewById(R.id.imgInfo).setOnClickListener(new UninstallItemClickListener(this, position, 0));
    }
}
