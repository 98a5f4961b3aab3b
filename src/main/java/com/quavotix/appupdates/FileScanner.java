/*
 * Maps a junk category number to one of JunkActivity's static walks, feeding each walk the
 * screen's download or storage path and, where needed, its filter or package lists. The junk
 * screen calls scan once per category and rootOf to learn where that walk began.
 */
package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs the junk screen's walk for one category: 0 downloads, 1 trash, 2 leftovers of uninstalled
 * apps, 3 temp and log files, 4 APK files, 5 empty folders, 6 large files.
 */
public final class FileScanner {
    public final JunkActivity activity;

    public FileScanner(JunkActivity activity) {
        this.activity = activity;
    }

    public ArrayList<JunkFile> scan(int kind) {
        switch (kind) {
            case 0:
                // The downloads walk gets a one-element pattern list built by toFilterPattern.
                return JunkActivity.collectPatternFiles(activity.downloadPath,
                        new ArrayList<>(Collections.singletonList(JunkActivity.toFilterPattern(""))));
            case 1: {
                // Both filter lists are copied into a new list, so adding the aggressive filters
                // leaves the screen's genericFilters unchanged.
                ArrayList<String> filters = new ArrayList<>(activity.genericFilters);
                filters.addAll(activity.aggressiveFilters);
                return JunkActivity.collectMatchingFiles(activity.storagePath, filters);
            }
            case 2:
                return JunkActivity.collectFilesSkippingAndroid(activity.storagePath, activity.installedPackages);
            case 3:
                return JunkActivity.collectTempFiles(activity.storagePath);
            case 4:
                return JunkActivity.collectFilesWithFilter(activity.storagePath);
            case 5:
                // Kinds 5 and up: collectFolders' result is copied into a fresh list; any kind
                // above 5 falls through to the large file walk.
                return new ArrayList<>(activity.collectFolders(activity.storagePath));
            default:
                return JunkActivity.collectLargeFiles(activity.storagePath);
        }
    }

    /** The folder a category's walk starts from. */
    public String rootOf(int kind) {
        // Matches scan: only kind 0 walks downloadPath, and every other kind walks storagePath.
        return kind == 0 ? activity.downloadPath : activity.storagePath;
    }
}
