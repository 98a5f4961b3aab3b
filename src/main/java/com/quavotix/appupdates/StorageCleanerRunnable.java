/*
 * Works in two passes of the same class. A kind 0 instance walks the storage tree off the main
 * thread and sorts files into six fresh lists by extension and size. It then posts a kind 1
 * instance carrying those lists to the UI thread. That second instance copies them into
 * StorageCleanerActivity's static lists and fills the size labels, the total and the pie chart.
 * The list index ties the scan lists, the static lists and the labels together, so all three must
 * keep the same order.
 */
package com.quavotix.appupdates;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.quavotix.appupdates.activity.StorageCleanerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * kind 0 scans external storage in the background into photos, videos, audio, documents and
 * large files, and the Download folder into downloads; kind 1 then shows, on the main thread, each
 * category's size, the total and their split in the pie chart.
 */
public final class StorageCleanerRunnable implements Runnable {
    /**
     * Extensions are compared in lower case, so "IMG.JPG" counts as a photo.
     */
    private static final List<String> PHOTOS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "mkv", "avi", "3gp", "mov", "webm");
    private static final List<String> AUDIOS = Arrays.asList("mp3", "wav", "aac", "ogg", "m4a", "flac", "amr");
    private static final List<String> DOCUMENTS = Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt");
    /** Files above this many bytes are large, as the junk scan counts them. */
    private static final long LARGE_FILE_BYTES = 53000000L;

    public final StorageCleanerActivity activity;
    public final int kind;
    /**
     * Null for a kind 0 instance. For kind 1 it holds the six lists that the scan filled.
     */
    private final ArrayList[] found;

    public StorageCleanerRunnable(StorageCleanerActivity activity, int kind) {
        this(activity, kind, null);
    }

    private StorageCleanerRunnable(StorageCleanerActivity activity, int kind, ArrayList[] found) {
        this.activity = activity;
        this.kind = kind;
        this.found = found;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Slots in order: 0 photos, 1 videos, 2 audio, 3 documents, 4 large files, 5
            // downloads.
            ArrayList[] lists = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};
            scan(activity.externalStorageDir, lists);
            // Downloads take every file under the Download folder whatever its extension, added
            // after the main scan.
            collectDownloads(activity.downloadsDir, lists[5]);
            // The lists travel to the UI thread inside a new kind 1 runnable, so the static lists
            // and views are changed only there.
            activity.runOnUiThread(new StorageCleanerRunnable(activity, 1, lists));
            return;
        }
        ArrayList[] shown = {StorageCleanerActivity.photos, StorageCleanerActivity.videos, StorageCleanerActivity.audios,
                StorageCleanerActivity.documents, StorageCleanerActivity.largeFiles, StorageCleanerActivity.downloads};
        TextView[] labels = {activity.binding.tvImageSize, activity.binding.tvVideoSize, activity.binding.tvAudioSize,
                activity.binding.tvDocumentsSize, activity.binding.tvLargeFileSize, activity.binding.tvDownloadSize};
        // Floats because the pie chart takes its data points as a float array, one slice per
        // category.
        float[] sizes = new float[shown.length];
        long total = 0;
        for (int i = 0; i < shown.length; i++) {
            // A new scan replaces what an earlier one found.
            shown[i].clear();
            shown[i].addAll(found[i]);
            // This one figure feeds the category label, its pie slice and the running total.
            long size = FileSelection.total(shown[i]);
            sizes[i] = size;
            total += size;
            labels[i].setText(activity.formatSize(size));
        }
        activity.binding.tvTotalSize.setText(activity.formatSize(total));
        // The same total is also split in two, with first going to the number view and second to
        // the unit view.
        Pair<String, String> totalSize = SizeFormatter.formatSize(activity, total);
        activity.binding.tvSizeNumber.setText(totalSize.first);
        activity.binding.tvSizeFormat.setText(totalSize.second);
        activity.binding.memoryProgress.setDataPoints(sizes);
        // The progress bar is hidden only after every view has its value.
        activity.binding.progressbar.setVisibility(View.GONE);
    }

    private static void scan(File directory, ArrayList[] lists) {
        // listFiles returns null for an unreadable path or a non-directory, which ends this branch
        // quietly.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, lists);
                continue;
            }
            String name = file.getName();
            // With no dot, lastIndexOf gives -1, so the whole name becomes the extension. For
            // example, "README" becomes "readme" and matches no category.
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            // The else-if chain puts a file in at most one type category.
            if (PHOTOS.contains(extension)) {
                lists[0].add(new PhotoItem(name, file.getPath(), file.length()));
            } else if (VIDEOS.contains(extension)) {
                lists[1].add(new VideoItem(name, file.getPath(), file.length()));
            } else if (AUDIOS.contains(extension)) {
                lists[2].add(new AudioItem(name, file.getPath(), file.length()));
            } else if (DOCUMENTS.contains(extension)) {
                lists[3].add(new FileItem(name, file.getPath(), file.length()));
            }
            // The large-file check is separate from the type checks. A 60 MB mp4 therefore lands
            // in both videos and large files, and an unlisted type can still count as large.
            if (file.length() > LARGE_FILE_BYTES) {
                lists[4].add(new FileItem(name, file.getPath(), file.length()));
            }
        }
    }

    private static void collectDownloads(File directory, ArrayList downloads) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectDownloads(file, downloads);
            } else {
                downloads.add(new FileItem(file.getName(), file.getPath(), file.length()));
            }
        }
    }
}
