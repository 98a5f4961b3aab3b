/*
 * Shows per-app usage rows in a RecyclerView in one of three variants, fixed by the constructor
 * used: a ListPresenter gives variant 0, a DataPresenter variant 1, and a MenuPresenter variant 2.
 * Variants 0 and 2 read rows from apps, while variant 1 reads from filteredApps. setItems replaces
 * the active list together with totalUsage and refreshes the rows. Binding fills each row with
 * name, usage time, share of total usage, last-used date, launch count, size and icon, then
 * attaches handlers that differ per variant.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UsageAdapter extends BaseListAdapter {
    // Selects which of the three adapter variants (0, 1 or other) this instance behaves as
    public final int variant;
    /**
     * Holds the presenter passed to whichever constructor built this adapter.
     */
    public final Object owner;
    /**
     * Backing list for variants 0 and 2; the adapter keeps the very list object handed to setItems
     * rather than a copy.
     */
    public ArrayList<AppUsageInfo> apps;
    public final Context context;
    public List extraItems;
    public ArrayList<AppUsageInfo> filteredApps;
    /**
     * Sum of usage used as the denominator of each row's progress percentage; it stays 0 until
     * setItems, which makes every bar show 0.
     */
    public long totalUsage;

    /**
     * Counts whichever list the variant reads; for variants 1 and 2 a null list counts as 0 rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.apps.size();
            case 1:
                ArrayList arrayList = this.filteredApps;
                if (arrayList != null) {
                    return arrayList.size();
                }
                break;
            default:
                ArrayList arrayList2 = this.apps;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                break;
        }
        return 0;
    }

    /**
     * The three branches fill the same fields through different holder classes; the holder must be
     * the type onCreateViewHolder made for this variant, or the cast fails.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Context context = this.context;
        switch (this.variant) {
            case 0: {
                ListAppViewHolder holder = (ListAppViewHolder) viewHolder;
                // getItem gives null for a position past the end of the list, and checkNotNull
                // then throws rather than binding an empty row.
                AppUsageInfo app = getItem(i);
                Intrinsics.checkNotNull(app);
                // Integer percentage of total usage, truncated: usageTime 30000 of total 120000
                // gives 25, and 1 of 3 gives 33; a total of 0 shows 0 instead of dividing by zero.
                int progress = this.totalUsage == 0 ? 0 : (int) (app.usageTime * 100 / this.totalUsage);
                holder.progressBar.setProgress(progress);
                holder.nameText.setText(app.appName);
                holder.usageText.setText(AppUtils.formatUsageTime(app.usageTime));
                // Formats lastTimeUsed, in milliseconds since the epoch, with the default locale
                // and time zone, e.g. 0 in UTC becomes 1970.01.01 00:00:00; the outer %s format
                // passes that text through unchanged.
                String format = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(app.lastTimeUsed))}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                holder.dateText.setText(format);
                int launchCount = app.launchCount;
                Intrinsics.checkNotNull(context);
                // Prefixes the count to the plural form chosen by that same count, so 1 and 5 can
                // pick different wordings from times_launched.
                String str = launchCount + " " + context.getResources().getQuantityString(R.plurals.times_launched, app.launchCount);
                holder.launchCountText.setText(str);
                // Shown size is app bytes plus data bytes.
                holder.sizeText.setText(AppUtils.formatSize(app.appBytes + app.dataBytes));
                // Glide loads the package's icon asynchronously into the row's image view, fading
                // it in.
                Glide.with(context).load(AppUtils.iconModel(context, app.packageName))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(holder.iconView);
                // Only variant 0 sets a plain click handler, which gets the app itself; the
                // long-click handler gets the holder, the position as of this bind and a
                // variant-specific last argument.
                AppClickListener clickListener = new AppClickListener(this, 3, app);
                View root = holder.rootView;
                root.setOnClickListener(clickListener);
                root.setOnLongClickListener(new MoreMenuClickListener(this, holder, i, 0));
                return;
            }
            case 1: {
                UsageViewHolder appViewHolder = (UsageViewHolder) viewHolder;
                AppUsageInfo app2 = getItem(i);
                Intrinsics.checkNotNull(app2);
                // Same percentage rule as variant 0, here against the total passed along with the
                // filtered list.
                int progress2 = this.totalUsage == 0 ? 0 : (int) (app2.usageTime * 100 / this.totalUsage);
                appViewHolder.progressBar.setProgress(progress2);
                appViewHolder.appNameView.setText(app2.appName);
                appViewHolder.usageView.setText(AppUtils.formatUsageTime(app2.usageTime));
                String format2 = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(app2.lastTimeUsed))}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                appViewHolder.timeView.setText(format2);
                int launchCount2 = app2.launchCount;
                Intrinsics.checkNotNull(context);
                String str2 = launchCount2 + " " + context.getResources().getQuantityString(R.plurals.times_launched, app2.launchCount);
                appViewHolder.launchCountView.setText(str2);
                appViewHolder.dataUsedView.setText(AppUtils.formatSize(app2.appBytes + app2.dataBytes));
                Glide.with(context).load(AppUtils.iconModel(context, app2.packageName))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(appViewHolder.imageView);
                // Variant 1 sets only a long-click handler, so plain taps on the row get no
                // handler from this adapter.
                MoreMenuClickListener longClickListener = new MoreMenuClickListener(this, appViewHolder, i, 1);
                appViewHolder.parentView.setOnLongClickListener(longClickListener);
                return;
            }
            default: {
                MenuAppViewHolder menuHolder = (MenuAppViewHolder) viewHolder;
                AppUsageInfo app3 = getItem(i);
                Intrinsics.checkNotNull(app3);
                int progress3 = this.totalUsage == 0 ? 0 : (int) (app3.usageTime * 100 / this.totalUsage);
                menuHolder.progressBar.setProgress(progress3);
                menuHolder.nameText.setText(app3.appName);
                menuHolder.usageText.setText(AppUtils.formatUsageTime(app3.usageTime));
                String format3 = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(app3.lastTimeUsed))}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                menuHolder.dateText.setText(format3);
                int launchCount3 = app3.launchCount;
                Intrinsics.checkNotNull(context);
                String str3 = launchCount3 + " " + context.getResources().getQuantityString(R.plurals.times_launched, app3.launchCount);
                menuHolder.launchCountText.setText(str3);
                menuHolder.sizeText.setText(AppUtils.formatSize(app3.appBytes + app3.dataBytes));
                Glide.with(context).load(AppUtils.iconModel(context, app3.packageName))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(menuHolder.iconView);
                MoreMenuClickListener longClickListener2 = new MoreMenuClickListener(this, menuHolder, i, 2);
                menuHolder.rootView.setOnLongClickListener(longClickListener2);
                return;
            }
        }
    }

    /**
     * Every variant inflates the same item_app_usage layout and differs only in the holder class
     * that wraps it; attachToRoot is false because RecyclerView adds the row view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app_usage, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                return new ListAppViewHolder(itemView);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View itemView2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app_usage, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                return new UsageViewHolder(itemView2);
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View itemView3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app_usage, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                return new MenuAppViewHolder(itemView3);
            }
        }
    }

    /**
     * Returns the row at position i from the variant's list, or null when i is not below the size;
     * a negative i passes the size test and makes ArrayList.get throw.
     */
    public final AppUsageInfo getItem(int i) {
        AppUsageInfo item = null;
        switch (this.variant) {
            case 0:
                return this.apps.size() > i ? (AppUsageInfo) this.apps.get(i) : item;
            case 1: {
                ArrayList arrayList = this.filteredApps;
                // Unlike getItemCount, variants 1 and 2 here throw on a null list instead of
                // treating it as empty.
                Intrinsics.checkNotNull(arrayList);
                if (arrayList.size() > i) {
                    ArrayList arrayList2 = this.filteredApps;
                    Intrinsics.checkNotNull(arrayList2);
                    item = (AppUsageInfo) arrayList2.get(i);
                }
                return item;
            }
            default: {
                ArrayList arrayList3 = this.apps;
                Intrinsics.checkNotNull(arrayList3);
                if (arrayList3.size() > i) {
                    ArrayList arrayList4 = this.apps;
                    Intrinsics.checkNotNull(arrayList4);
                    item = (AppUsageInfo) arrayList4.get(i);
                }
                return item;
            }
        }
    }

    /**
     * Replaces the active list and the usage total together, so percentages use the total that
     * belongs to that list, then notifyDataSetChanged rebinds the visible rows. Later edits to the
     * passed list show only after another notify.
     */
    public final void setItems(ArrayList arrayList, long j) {
        switch (this.variant) {
            case 0:
                this.apps = arrayList;
                this.totalUsage = j;
                notifyDataSetChanged();
                return;
            case 1:
                this.filteredApps = arrayList;
                this.totalUsage = j;
                notifyDataSetChanged();
                return;
            default:
                this.apps = arrayList;
                this.totalUsage = j;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * MenuPresenter constructor: variant 2, reading from apps; the lists start empty, so counting
     * and lookups work before setItems.
     */
    public UsageAdapter(Context context, MenuPresenter menuPresenter) {
        this.variant = 2;
        this.extraItems = new ArrayList();
        this.filteredApps = new ArrayList();
        this.apps = new ArrayList();
        this.context = context;
        this.filteredApps = new ArrayList();
        this.owner = menuPresenter;
    }

    /**
     * DataPresenter constructor: variant 1, reading from filteredApps, which starts empty.
     */
    public UsageAdapter(Context context, DataPresenter dataPresenter) {
        this.variant = 1;
        this.filteredApps = new ArrayList();
        this.extraItems = new ArrayList();
        this.apps = new ArrayList();
        this.context = context;
        this.apps = new ArrayList();
        this.owner = dataPresenter;
    }

    /**
     * ListPresenter constructor: variant 0, reading from apps, which starts empty.
     */
    public UsageAdapter(Context context, ListPresenter listPresenter) {
        this.variant = 0;
        this.filteredApps = new ArrayList();
        this.apps = new ArrayList();
        this.extraItems = new ArrayList();
        this.context = context;
        this.filteredApps = new ArrayList();
        this.owner = listPresenter;
    }
}
