/*
 * Drives the storage cleaner under Robolectric on small files written to the external storage,
 * each sized so that every category total can be told apart. setUp empties
 * StorageCleanerActivity's static category lists, prepares the device and writes one file per
 * category plus a 53000001-byte file. It then opens the cleaner from the dashboard tile and waits
 * for its scan. The tests check the sizes the overview shows, selecting files in a category
 * screen, and deleting them. A deletion must remove the file from disk, from the shared static
 * list and, after a resume, from the overview. The lists are static, so they carry entries over
 * between tests unless they are cleared first.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.audioActivity;
import com.quavotix.appupdates.activity.documentActivity;
import com.quavotix.appupdates.activity.downloadFilesActivity;
import com.quavotix.appupdates.activity.largeFileActivity;
import com.quavotix.appupdates.activity.photoActivity;
import com.quavotix.appupdates.activity.videoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;

/** The storage cleaner opened from the dashboard tile, on files written to the external storage. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * ALL is the sum of every file that setUp writes: 2000 + 3000 + 1000 + 500 + 700 = 7200 bytes
     * of small files plus the 53000001-byte big.bin, which gives 53007201. The overview total must
     * equal this sum.
     */
    private static final long ALL = 2000 + 3000 + 1000 + 500 + 53000001L + 700;
    private File storage;
    private File downloads;
    /**
     * overview is the cleaner from the latest scan(); the tests click its cards and read its text
     * views.
     */
    private StorageCleanerActivity overview;
    /**
     * controller belongs to the latest scan; the audio test pauses and resumes it to make the
     * overview refresh.
     */
    private ActivityController<StorageCleanerActivity> controller;

    @Before
    public void setUp() throws IOException {
        // These lists are static on StorageCleanerActivity and keep entries from earlier tests, so
        // they are emptied before the files are written and scanned.
        for (ArrayList list : new ArrayList[]{StorageCleanerActivity.photos, StorageCleanerActivity.videos, StorageCleanerActivity.audios,
                StorageCleanerActivity.documents, StorageCleanerActivity.largeFiles, StorageCleanerActivity.downloads}) {
            list.clear();
        }
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        storage = Environment.getExternalStorageDirectory();
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        write(new File(storage, "DCIM/a.jpg"), 2000);
        write(new File(storage, "b.mp4"), 3000);
        write(new File(storage, "Music/c.mp3"), 1000);
        write(new File(storage, "d.pdf"), 500);
        // e.zip goes into the public Downloads directory, which is where the downloads category is
        // expected to find it.
        write(new File(downloads, "e.zip"), 700);
        // setLength sizes the file without writing any content; the first test shows the overview
        // counts big.bin under large files.
        try (RandomAccessFile big = new RandomAccessFile(new File(storage, "big.bin"), "rw")) {
            big.setLength(53000001);
        }
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        // The click only checks the tile's intent; scan() then builds the activity separately.
        dashboard.findViewById(R.id.cardStorage).performClick();
        assertEquals(StorageCleanerActivity.class.getName(), TestDevice.nextScreen(dashboard));
        overview = scan();
    }

    private static void write(File file, int bytes) throws IOException {
        // Creates DCIM and Music first, because Files.write does not create parent directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }

    private StorageCleanerActivity scan() {
        // setup() runs create, start and resume. The scan finishes on other threads, so waitFor
        // keeps running the main looper until the progress bar is GONE.
        controller = Robolectric.buildActivity(StorageCleanerActivity.class).setup();
        StorageCleanerActivity screen = controller.get();
        TestDevice.waitFor(() -> screen.binding.progressbar.getVisibility() == View.GONE);
        return screen;
    }

    private static String text(Activity activity, int id) {
        // The cast requires that every id passed here names a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theOverviewShowsEachCategoryTheTotalAndTheSplit() throws IOException {
        // The expected strings come from the screen's own formatSize, so the checks do not depend
        // on units or locale.
        assertEquals(overview.formatSize(2000), text(overview, R.id.tvImageSize));
        assertEquals(overview.formatSize(3000), text(overview, R.id.tvVideoSize));
        assertEquals(overview.formatSize(1000), text(overview, R.id.tvAudioSize));
        assertEquals(overview.formatSize(500), text(overview, R.id.tvDocumentsSize));
        assertEquals(overview.formatSize(53000001), text(overview, R.id.tvLargeFileSize));
        assertEquals(overview.formatSize(700), text(overview, R.id.tvDownloadSize));
        assertEquals(overview.formatSize(ALL), text(overview, R.id.tv_total_size));
        // dataPoints hold raw byte counts in the order images, videos, audio, documents, large
        // files, downloads. 53000001 is not exact as a float, but both sides round the same way;
        // the delta of 1 covers that.
        assertArrayEquals(new float[]{2000, 3000, 1000, 500, 53000001, 700}, overview.binding.memoryProgress.dataPoints, 1);


        // MODE_ERRORED on MANAGE_EXTERNAL_STORAGE denies all-files access, so the next scan asks
        // for it.
        shadowOf(overview.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), overview.getPackageName(), AppOpsManager.MODE_ERRORED);
        StorageCleanerActivity again = scan();
        // The lists were not cleared before this second scan, yet they still hold one photo and
        // one download, so the scan must replace entries rather than append to them.
        assertEquals(1, StorageCleanerActivity.photos.size());
        assertEquals(1, StorageCleanerActivity.downloads.size());
        ShadowActivity.IntentForResult access = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, access.intent.getAction());
        // The activity's result handling is expected to answer request code 1000.
        assertEquals(1000, access.requestCode);
        // f.png appears while the settings screen would be open. Even a canceled result must
        // trigger a rescan that finds it: 2000 + 400 = 2400 bytes of images.
        write(new File(storage, "DCIM/f.png"), 400);
        shadowOf(again).receiveResult(access.intent, Activity.RESULT_CANCELED, null);
        TestDevice.waitFor(() -> StorageCleanerActivity.photos.size() == 2);
        assertEquals(again.formatSize(2400), text(again, R.id.tvImageSize));
    }

    @Test
    public void aListSelectsFilesShowsTheirSizeAndCloseClearsThem() {
        // The card only fires an intent; photoActivity is then started directly and reads the
        // shared static photos list.
        overview.binding.cardImages.performClick();
        assertEquals(photoActivity.class.getName(), TestDevice.nextScreen(overview));
        photoActivity photos = TestDevice.start(photoActivity.class);
        AppListsTest.row(photos.binding.recyclerView, 0).performClick();
        // The title joins the count and the selected string with no space between them.
        assertEquals("1" + photos.getString(R.string.selected), text(photos, R.id.text_title));
        assertEquals(photos.getString(R.string.clean) + "(" + AppUtils.formatSize(2000) + ")", text(photos, R.id.tvUninstallSize));
        assertEquals(View.VISIBLE, photos.binding.cleanButton.getVisibility());

        // Closing resets the title and clears the selected flag on the PhotoItem in the static
        // list, which is where the selection is kept.
        photos.binding.closeButton.performClick();
        assertEquals(photos.getString(R.string.photos), text(photos, R.id.text_title));
        assertFalse(((PhotoItem) StorageCleanerActivity.photos.get(0)).selected);
        // After the close, select-all still works and selects the one photo again.
        photos.binding.selectAllButton.performClick();
        assertEquals(1, photos.selectedPhotos.size());
    }

    @Test
    public void deletingTheSelectedAudioRemovesItFromStorageTheListAndTheOverview() {
        overview.binding.cardAudio.performClick();
        assertEquals(audioActivity.class.getName(), TestDevice.nextScreen(overview));
        audioActivity audio = TestDevice.start(audioActivity.class);
        AppListsTest.row(audio.binding.recyclerView, 0).performClick();
        audio.binding.deleteButton.performClick();
        assertFalse(new File(storage, "Music/c.mp3").exists());
        assertEquals(0, StorageCleanerActivity.audios.size());
        assertEquals(View.VISIBLE, audio.binding.emptyView.getVisibility());

        // Pausing and resuming the cleaner makes it show the updated lists, so the audio tile
        // drops to formatSize(0).
        controller.pause().resume();
        assertEquals(overview.formatSize(0), text(overview, R.id.tvAudioSize));
    }

    /** Opens a list screen, selects all its files and deletes them. */
    private <T extends Activity> void deleteAll(Class<T> screen, View card, File file, ArrayList list) {
        card.performClick();
        assertEquals(screen.getName(), TestDevice.nextScreen(overview));
        T activity = TestDevice.start(screen);
        // Select-all would find no rows before the adapter is attached, so the test waits for it
        // first.
        TestDevice.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.picture_recycler)).getAdapter() != null);
        activity.findViewById(R.id.imgAllSelect).performClick();
        activity.findViewById(R.id.btnCleanStorage).performClick();
        // The file's path is the failure message, so a failure names the file that survived.
        assertFalse(file.getPath(), file.exists());
        assertEquals(0, list.size());
    }

    @Test
    public void theOtherListsDeleteTheirOwnFiles() throws IOException {
        // A large video is in two lists: deleting it from one takes it out of both.
        try (RandomAccessFile huge = new RandomAccessFile(new File(storage, "huge.mkv"), "rw")) {
            // huge.mkv is both a video and 53000001 bytes long, which puts it in the videos list
            // and the large-file list.
            huge.setLength(53000001);
        }
        // Rescans so that the lists include huge.mkv.
        overview = scan();
        deleteAll(videoActivity.class, overview.binding.cardVideo, new File(storage, "b.mp4"), StorageCleanerActivity.videos);
        deleteAll(documentActivity.class, overview.binding.cardDocuments, new File(storage, "d.pdf"), StorageCleanerActivity.documents);
        deleteAll(downloadFilesActivity.class, overview.binding.cardDownloads, new File(downloads, "e.zip"), StorageCleanerActivity.downloads);
        deleteAll(largeFileActivity.class, overview.binding.cardLargeFiles, new File(storage, "big.bin"), StorageCleanerActivity.largeFiles);
        // The photo belongs to none of the four lists cleaned here, so it must survive.
        assertTrue(new File(storage, "DCIM/a.jpg").exists());
    }
}
