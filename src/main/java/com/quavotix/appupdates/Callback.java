package com.quavotix.appupdates;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.quavotix.appupdates.activity.JunkActivity;
import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.audioActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The continuation run once an ad step is over; it hears whether an ad was there. kind selects
 * the body: 1 cleans the junk screen's selection, 2 deletes the audio screen's selection, 5 hands
 * the splash's open-ad outcome to its RemoteConfigTask (kind 11).
 */
public final class Callback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Object payload;

    public Callback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Unit invoke(Boolean adShown) {
        switch (kind) {
            case 1:
                cleanJunk((JunkActivity) payload);
                break;
            case 2: {
                audioActivity screen = (audioActivity) payload;
                FileSelection.deleteAndShow(screen, StorageCleanerActivity.audios, screen.selectedItems, R.string.audio, screen.adapter);
                screen.lastUpdateTime = 0;
                break;
            }
            case 5:
                ((RemoteConfigTask) payload).onComplete(Tasks.forResult(adShown));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the files and folders selected in every junk category in the background, counting
     * them and adding up their size, while the cleaning animation shows; then the result.
     */
    private static void cleanJunk(JunkActivity activity) {
        BaseJunkAdapter[] adapters = {activity.apkAdapter, activity.tempAdapter, activity.trashAdapter, activity.emptyAdapter,
                activity.uninstallAdapter, activity.downloadAdapter, activity.largeAdapter};
        activity.findViewById(R.id.frameCleaning).setVisibility(View.VISIBLE);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            int count = 0;
            double freed = 0;
            for (BaseJunkAdapter adapter : adapters) {
                if (adapter == null) {
                    continue;
                }
                for (Object item : (List) adapter.selectedItems) {
                    JunkFile file = (JunkFile) item;
                    if (delete(new File(file.path))) {
                        count++;
                        freed += file.size;
                    }
                }
            }
            int cleaned = count;
            double cleanedSize = freed;
            mainHandler.post(() -> {
                activity.fileCount = cleaned;
                activity.updateScanUi(SizeFormatter.formatSize(activity, cleanedSize), cleaned);
            });
        });
        executor.shutdown();
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
