/*
 * Seven of these tasks are held as fields on JunkActivity, and each fills that activity's shared
 * lists for its own kind. The completion check reads all seven fields, so every field must be
 * assigned before any task's onPostExecute runs.
 */
package com.quavotix.appupdates;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.ArrayList;

/**
 * Scans one junk category (kinds as in FileScanner) in the background. The result fills the
 * category's list and view, its progress bar gives way, and once the last category is done the
 * screen shows the scan result.
 */
public final class ScanTask extends AsyncTask<String, String, ArrayList<JunkFile>> {
    public final JunkActivity activity;
    public final SelectionListener listener;
    public final FileScanner fileScanner;
    public final int kind;

    public ScanTask(JunkActivity activity, SelectionListener listener, FileScanner fileScanner, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.fileScanner = fileScanner;
        this.kind = kind;
    }

    @Override
    protected ArrayList<JunkFile> doInBackground(String... params) {
        // The root is published before scanning so the path label shows where this category looks
        // while the scan runs; publishProgress delivers it to onProgressUpdate on the main thread.
        publishProgress(fileScanner.rootOf(kind));
        return fileScanner.scan(kind);
    }

    @Override
    protected void onProgressUpdate(String... paths) {
        // Only the first published value is used, and every task writes to the same label, so it
        // shows the root of whichever category reported last.
        activity.binding.tvPath.setText(paths[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<JunkFile> files) {
        ActivityJunkBinding binding = activity.binding;
        ProgressBar progress;
        // Kinds 0 to 5 pick the download, trash, uninstalled, temp, APK and empty-folder lists;
        // any other kind, such as 6, is treated as large files.
        switch (kind) {
            case 0:
                activity.downloadFiles.addAll(files);
                activity.setupDownloadList(files);
                progress = binding.lottieUselessDownload;
                break;
            case 1:
                activity.trashFiles.addAll(files);
                activity.setupTrashList(files);
                progress = binding.lottieTrash;
                break;
            case 2:
                activity.uninstalledFiles.addAll(files);
                activity.setupUninstallList(files);
                progress = binding.lottieUninstalled;
                break;
            case 3:
                activity.tempFiles.addAll(files);
                activity.setupTempList(files);
                progress = binding.lottieLogtemp;
                break;
            case 4:
                activity.apkFiles.addAll(files);
                activity.setupApkList(files);
                progress = binding.lottieUselessApks;
                break;
            case 5:
                activity.emptyFiles.addAll(files);
                activity.setupEmptyList(files);
                progress = binding.lottieEmptyFolder;
                break;
            default:
                activity.largeFiles.addAll(files);
                activity.setupLargeList(files);
                progress = binding.lottieUselessLarge;
                break;
        }
        // The indicator is hidden before the completion check, so every category's indicator is
        // already gone by the time the result shows.
        progress.setVisibility(View.GONE);
        // onPostExecute calls run one at a time on the main thread, and a task only turns FINISHED
        // after its call returns. So, with six tasks FINISHED and this one still in onPostExecute,
        // the check passes here, and just the last task shows the result.
        if (othersFinished()) {
            activity.showScanResult();
        }
    }

    /** This task is still RUNNING during onPostExecute, so only the other six are checked. */
    private boolean othersFinished() {
        ScanTask[] tasks = {activity.apkScanTask, activity.tempScanTask, activity.trashScanTask, activity.largeScanTask,
                activity.emptyScanTask, activity.uninstallScanTask, activity.downloadScanTask};
        for (ScanTask task : tasks) {
            // The reference check skips this task, which still reads RUNNING; tasks are compared
            // by identity, not by kind.
            if (task != this && task.getStatus() != Status.FINISHED) {
                return false;
            }
        }
        return true;
    }
}
