package com.quavotix.appupdates;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quavotix.appupdates.activity.StorageCleanerActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Selection and deletion on the storage cleaner's list screens (activity_picture): a selection
 * shows its count in the title, the close icon, and the Clean bar with the selected size.
 */
public final class FileSelection {
    private FileSelection() {
    }

    /** Selects or unselects the item at position; returns the selected size. */
    public static long toggle(List all, List selected, int position) {
        FileItem item = (FileItem) all.get(position);
        item.selected = !item.selected;
        if (item.selected) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        return total(selected);
    }

    /** Selects every item; returns the selected size. */
    public static long selectAll(List all, List selected) {
        selected.clear();
        for (Object item : all) {
            ((FileItem) item).selected = true;
            selected.add(item);
        }
        return total(selected);
    }

    public static void clear(List all, List selected) {
        for (Object item : all) {
            ((FileItem) item).selected = false;
        }
        selected.clear();
    }

    public static long total(List selected) {
        long size = 0;
        for (Object item : selected) {
            size += ((FileItem) item).size;
        }
        return size;
    }

    /** Deletes the selected files from storage, from the list and from every other list that holds them. */
    public static void deleteSelected(List all, List selected) {
        for (Object item : selected) {
            String path = ((FileItem) item).path;
            if (new File(path).delete()) {
                all.remove(item);
                for (List list : Arrays.asList(StorageCleanerActivity.photos, StorageCleanerActivity.videos, StorageCleanerActivity.audios,
                        StorageCleanerActivity.documents, StorageCleanerActivity.largeFiles, StorageCleanerActivity.downloads)) {
                    list.removeIf(other -> path.equals(((FileItem) other).path));
                }
            }
        }
        clear(all, selected);
    }

    /** Shows the selection on the screen: toolbar, title and Clean bar; titleRes names the list. */
    public static void show(Activity activity, List selected, long size, int titleRes) {
        TextView title = activity.findViewById(R.id.text_title);
        ((TextView) activity.findViewById(R.id.tvUninstallSize)).setText(
                activity.getString(R.string.clean) + "(" + AppUtils.formatSize(size) + ")");
        boolean any = !selected.isEmpty();
        activity.findViewById(R.id.imgBack).setVisibility(any ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.imgClose).setVisibility(any ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.btnCleanStorage).setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            title.setText(selected.size() + activity.getString(R.string.selected));
        } else {
            title.setText(titleRes);
        }
    }

    /** Shows the list, or the empty view once nothing is left. */
    public static void showList(Activity activity, List all) {
        boolean empty = all.isEmpty();
        activity.findViewById(R.id.ll_all_select).setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.picture_recycler).setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.emptyView).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Deletes the selected files and shows what is left. */
    public static void deleteAndShow(Activity activity, List all, List selected, int titleRes, BaseListAdapter adapter) {
        deleteSelected(all, selected);
        show(activity, selected, 0, titleRes);
        showList(activity, all);
        adapter.refresh();
    }
}
