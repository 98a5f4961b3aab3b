/*
 * Keeps its own copy of the rows. updateList replaces them wholesale and redraws everything; the
 * other three setters only delegate to it. Each bind wires three actions for its row. The
 * uninstall action records the row in clickedPosition before sending ACTION_DELETE with request 1,
 * so the host can map the result back to that row.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.AppDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the installed and system app lists: icon, name, version, size and install date, with
 * the store page, the details screen and uninstall (request 1) as actions.
 */
public class AppListAdapter extends BaseListAdapter {
    public final Context context;
    public final Task task;
    /**
     * The constructor copies the caller's entries into this list, so later changes to the caller's
     * list show only after updateList.
     */
    public final ArrayList<AppInfo> items = new ArrayList<>();
    /** The row whose uninstall was asked for last. */
    public int clickedPosition;

    public AppListAdapter(Context context, Task task, ArrayList<AppInfo> items) {
        this.context = context;
        this.task = task;
        this.items.addAll(items);
    }

    public void updateList(List<AppInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void updateItems(List<AppInfo> list) {
        updateList(list);
    }

    public void setData(List<AppInfo> list) {
        updateList(list);
    }

    public void setItems(List<AppInfo> list) {
        updateList(list);
    }

    /**
     * Only notifies. The entry must already be gone from items, or RecyclerView's count and
     * getItemCount disagree and it throws an inconsistency error.
     */
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row. The false
        // argument leaves attaching to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_installed_app, recyclerView, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo app = items.get(position);
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.imgAppIcon)).setImageDrawable(app.icon);
        ((TextView) row.findViewById(R.id.tvAppName)).setText(app.appName);
        ((TextView) row.findViewById(R.id.tvAppVersion)).setText(app.versionName);
        ((TextView) row.findViewById(R.id.tvAppSize)).setText(Formatter.formatShortFileSize(context, app.apkSize));
        ((TextView) row.findViewById(R.id.tvInstallDate)).setText(DateFormatter.formatDate("dd MMM yyyy", app.installTime));
        // The store button keeps the position from bind time, which goes stale if rows shift
        // without a rebind.
        row.findViewById(R.id.btnUpdate).setOnClickListener(new PlayStoreOpener(this, position, 0));
        row.setOnClickListener(view -> context.startActivity(
                new Intent(context, AppDetailsActivity.class).putExtra("packagename", app.packageName)));
        row.findViewById(R.id.btnUninstall).setOnClickListener(view -> {
            // Read at click time, so it follows rows moved since binding. It returns -1
            // (NO_POSITION) while the row is being removed. The cast below requires the context to
            // be an Activity.
            clickedPosition = holder.getAdapterPosition();
            ((Activity) context).startActivityForResult(
                    new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)), 1);
        });
    }
}
