/*
 * Feeds a RecyclerView in one of three modes, fixed by the constructor used: per-app data usage
 * rows (0), a timeline of usage periods (1) or a list of ignored packages (2). getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on mode, so the element type of items, the
 * holder class and the meaning of the two shared Object and Serializable fields must all match
 * that mode. Mode 1 leaves items unset at construction, so a list must be assigned before rows
 * appear. Binding reads the PackageManager for icons and labels and falls back to bundled
 * drawables when a package is missing.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.quavotix.appupdates.utils.DataUsageCalculator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class UsageListAdapter extends BaseListAdapter {

    // 0: app data usage, 1: usage timeline, 2: ignore list
    public final int mode;

    /**
     * The element type depends on mode: AppUsageModel in mode 0, a List of UsageEvent per row in
     * mode 1 and package name strings in mode 2.
     */
    public List items;
    public final Context context;
    // LayoutInflater in modes 0 and 1, the install loader in mode 2
    public final Object inflaterOrLoader;

    // Color palette in mode 1, last bound package name in mode 2
    public Serializable paletteOrPackage;


    @Override
    public final int getItemCount() {
        // Modes 1 and 2 report 0 for a null list, while mode 0 reads items directly and so relies
        // on its constructor having received a non-null list.
        switch (mode) {
            case 1:
                return items != null ? items.size() : 0;


            case 0:
                return items.size();
            default:
                return items != null ? ((ArrayList) items).size() : 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        switch (mode) {
            case 1: {
                View itemView = ((LayoutInflater) inflaterOrLoader).inflate(R.layout.item_timeline, parent, false);
                return new TimelineViewHolder(itemView);
            }
            case 0: {
                View itemView = ((LayoutInflater) inflaterOrLoader).inflate(R.layout.app_data_usage_item, parent, false);
                return new DataUsageViewHolder(itemView);
            }
            // Mode 2 inflates through the parent's context because inflaterOrLoader holds the
            // install loader here, not a LayoutInflater.
            default: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ignore_list, parent, false);
                return new IgnoreListViewHolder(v);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 1: {
                TimelineViewHolder viewHolder = (TimelineViewHolder) holder;

                // Each row is one usage period: element 0 is its start event and element 1 its end
                // event, and either may be absent or null.
                List<UsageEvent> usageEvents = (List<UsageEvent>) items.get(position);

                long startTime = 0;  // Initialize startTime
                long endTime = 0;    // Initialize endTime

                // A missing or null start event shows the in_use text and leaves startTime at 0,
                // which later blanks the duration.
                if (usageEvents.size() >= 1 && usageEvents.get(0) != null) {
                    startTime = usageEvents.get(0).timestamp;
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String formattedStartTime = timeFormat.format(new Date(startTime));
                    viewHolder.startTimeView.setText(formattedStartTime);
                    startTime = usageEvents.get(0).timestamp;
                } else {
                    viewHolder.startTimeView.setText(context.getResources().getString(R.string.in_use));
                }

                // The end event follows the same rule: with fewer than two elements, the end field
                // shows in_use and endTime stays 0.
                if (usageEvents.size() >= 2 && usageEvents.get(1) != null) {
                    endTime = usageEvents.get(1).timestamp;
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String formattedEndTime = timeFormat.format(new Date(endTime));
                    viewHolder.endTimeView.setText(formattedEndTime);
                    endTime = usageEvents.get(1).timestamp;
                } else {
                    viewHolder.endTimeView.setText(context.getResources().getString(R.string.in_use));
                }

                // Duration is set only when both times are positive, else cleared; for example,
                // start 1000 and end 61000 give 60000 ms.
                if (startTime > 0 && endTime > 0) {
                    long duration = endTime - startTime;
                    String formattedDuration = AppUtils.formatUsageTime(duration);
                    viewHolder.durationView.setText(formattedDuration);
                } else {
                    viewHolder.durationView.setText("");
                }

                // A random palette entry is picked on every bind, so a rebound row can change
                // color; the palette must be non-empty, since Random.nextInt(0) throws, and each
                // entry must be a string Color.parseColor accepts.
                String randomColor = ((String[]) paletteOrPackage)[new Random().nextInt(((String[]) paletteOrPackage).length)];
                viewHolder.colorView.setBackgroundColor(Color.parseColor(randomColor));


                // A second, independent draw colors the duration text, so it may match the bar
                // color or differ from it.
                String randomColor2 = ((String[]) paletteOrPackage)[new Random().nextInt(((String[]) paletteOrPackage).length)];
                viewHolder.durationView.setTextColor(Color.parseColor(randomColor2));
                break;
            }

            case 0: {
                DataUsageViewHolder viewHolder = (DataUsageViewHolder) holder;
                AppUsageModel item = (AppUsageModel) items.get(position);

                // The outer catch is needed because getApplicationIcon declares
                // NameNotFoundException; if it fires, setImageDrawable is skipped and the icon
                // keeps whatever the recycled holder last showed.
                try {
                    // Two package names get fixed icons without any PackageManager lookup.
                    if (item.packageName.equals("com.android.tethering")) {
                        viewHolder.appIcon.setImageResource(R.drawable.hotspot);
                    } else if (item.packageName.equals("com.android.deleted")) {
                        viewHolder.appIcon.setImageResource(R.drawable.deleted_apps);
                    } else {
                        boolean installed;
                        try {
                            // Installation is probed first; a NameNotFoundException or any
                            // RuntimeException from the lookup marks the app as not installed, so
                            // the row shows the deleted-apps icon instead of failing the bind.
                            context.getPackageManager().getPackageInfo(item.packageName, 1);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            installed = false;
                        } catch (RuntimeException e) {
                            installed = false;
                        }
                        if (installed) {
                            viewHolder.appIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(item.packageName));
                        } else {
                            viewHolder.appIcon.setImageResource(R.drawable.deleted_apps);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Only the element at index 2 of the calculator's result, built from the received
                // and sent byte counts, is displayed.
                String totalDataStr = DataUsageCalculator.calculate(item.dataReceived, item.dataSent)[2];
                int percentage = item.usagePercent;

                // Set progress and other views
                if (percentage > 0) {
                    viewHolder.progressView.setProgress(percentage);
                } else {
                    viewHolder.progressView.setProgress(1);
                }
                viewHolder.appName.setText(item.appName);
                viewHolder.dataUsage.setText(totalDataStr);
                // A new listener is made on every bind and carries this adapter, the value 2 and
                // the bound item.
                viewHolder.itemView.setOnClickListener(new AppInfoClickListener(this, 2, item));
                break;
            }
            default: {
                IgnoreListViewHolder h = (IgnoreListViewHolder) holder;
                // paletteOrPackage is overwritten on every bind, so it holds the package of the
                // most recently bound row, not of any row the user touched.
                paletteOrPackage = (String) ((ArrayList) items).get(position);

                String packageName = (String) ((ArrayList) items).get(position);
                PackageManager packageManager = context.getPackageManager();
                // If the package is no longer installed, the label stays empty and the bind still
                // completes.
                String appName = "";
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    if (applicationInfo != null) {
                        appName = packageManager.getApplicationLabel(applicationInfo).toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                h.appName.setText(appName);

                Drawable drawable;
                // A missing package falls back to this app's own launcher icon.
                try {
                    drawable = context.getPackageManager().getApplicationIcon((String) ((ArrayList) items).get(position));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
                }

                // Glide loads the already resolved Drawable into the holder's image view.
                Glide.with(context).load(drawable).into(h.appIcon);

                // The toggle listener captures the position at bind time, with kind 1.
                h.actionButton.setOnClickListener(new IgnoreToggleListener(this, position, 1));
                break;
            }
        }
    }




    /**
     * Mode 0: one inflater is made from the context and reused for every row.
     */
    public UsageListAdapter(Context context, List items) {
        mode = 0;
        this.items = items;
        this.context = context;
        inflaterOrLoader = LayoutInflater.from(context);
    }
    /**
     * Mode 2: the loader occupies inflaterOrLoader, which is why this mode never casts that field
     * to LayoutInflater.
     */
    public UsageListAdapter(Context context, ArrayList items, AppInstallLoader appUpdateChecker) {
        mode = 2;
        this.items = items;
        this.context = context;
        this.inflaterOrLoader = appUpdateChecker;
    }
    /**
     * Mode 1: the color palette is loaded from resources up front, and items stays null until
     * assigned, so getItemCount returns 0 until then.
     */
    public UsageListAdapter(Context context) {
        mode = 1;
        this.inflaterOrLoader = LayoutInflater.from(context);
        this.context = context;
        this.paletteOrPackage = context.getResources().getStringArray(R.array.array_palette);
    }
}
