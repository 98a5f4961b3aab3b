/*
 * Writes a fixed set of files to Robolectric's external storage, at least one per junk category.
 * It then opens the junk screen from the dashboard tile and checks several things: what the scan
 * finds, how the category checks change the selected total and the Clean button, what cleaning
 * deletes, and that leaving cancels the scans. openAndScan is the shared entry point: it clicks
 * the tile, starts JunkActivity and waits until isScanning turns false.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.JunkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/** The junk cleaner opened from the dashboard tile, on files written to the external storage. */
@RunWith(RobolectricTestRunner.class)
public class JunkTest {
    private File storage;

    @Before
    public void setUp() throws IOException {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        storage = Environment.getExternalStorageDirectory();
        write("old.apk", 1000);
        write("logs/app.log", 600);
        // This log is written inside this folder but is not listed as a temp file, because the
        // scan test expects only app.log there.
        write("Backup And Recovery/saved.log", 500);
        write("notes.bak", 700);
        // A data folder for a package that is not installed; the scan reports it by its folder
        // name, com.gone.app.
        write("Android/data/com.gone.app/cache.bin", 400);
        // Placed in the public Downloads folder, where the scan lists it as a download.
        File movie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "movie.mp4");
        movie.getParentFile().mkdirs();
        java.nio.file.Files.write(movie.toPath(), new byte[900]);
        new File(storage, "emptydir").mkdirs();
        // setLength sizes the file to 53,000,001 bytes without writing them, and the scan test
        // expects it in the large files list.
        try (RandomAccessFile big = new RandomAccessFile(new File(storage, "big.iso"), "rw")) {
            big.setLength(53000001);
        }
    }

    @After
    public void tearDown() {
        // Undoes the no-op executor that backCancelsTheRunningScans installs, so later tests run
        // their tasks again.
        ShadowPausedAsyncTask.reset();
    }

    private void write(String path, int bytes) throws IOException {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[bytes]);
    }

    private static List<String> names(List<JunkFile> files) {
        List<String> names = new ArrayList<>();
        for (JunkFile file : files) {
            names.add(file.name);
        }
        return names;
    }

    private JunkActivity openAndScan() {
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        dashboard.findViewById(R.id.cardJunkCleaner).performClick();
        assertEquals(JunkActivity.class.getName(), TestDevice.nextScreen(dashboard));
        JunkActivity junk = TestDevice.start(JunkActivity.class);
        // The scans run as AsyncTasks, so waiting on isScanning ensures every list is complete
        // before any assertion reads it.
        TestDevice.waitFor(() -> !junk.isScanning);
        return junk;
    }

    @Test
    public void theScanFindsEachCategoryAndShowsTheTotal() {
        JunkActivity junk = openAndScan();
        assertEquals(List.of("old.apk"), names(junk.apkFiles));
        assertEquals(List.of("app.log"), names(junk.tempFiles));
        assertEquals(List.of("notes.bak"), names(junk.trashFiles));
        assertEquals(List.of("com.gone.app"), names(junk.uninstalledFiles));
        assertEquals(List.of("movie.mp4"), names(junk.downloadFiles));
        assertEquals(List.of("big.iso"), names(junk.largeFiles));
        // contains rather than equals, so other empty entries the scan finds don't fail the test.
        assertTrue(names(junk.emptyFiles).contains("emptydir"));
        assertEquals(View.VISIBLE, junk.binding.clTrashHead.getVisibility());
        assertEquals(View.GONE, junk.binding.lottieTrash.getVisibility());
        assertEquals(junk.getString(R.string.scanning_completed), junk.binding.tvScan.getText().toString());
        // A lower bound of 53,000,001 + 1,000 + 600 + 700 + 900 = 53,003,201 bytes, from the
        // large, apk, log, backup and download files; the other two written files may add to it.
        assertTrue(junk.totalSize >= 53000001 + 1000 + 600 + 700 + 900);
        assertTrue(junk.binding.btnClean.getText().toString().startsWith(junk.getString(R.string.clean) + "("));
    }

    @Test
    public void categoriesOpenAndTheirChecksSelectFiles() {
        JunkActivity junk = openAndScan();
        // The arrow toggles the trash list: the first click shows it and the second hides it.
        junk.binding.imageViewTrashUpDownClick.performClick();
        assertEquals(View.VISIBLE, junk.binding.recyclerViewTrash.getVisibility());
        junk.binding.imageViewTrashUpDownClick.performClick();
        assertEquals(View.GONE, junk.binding.recyclerViewTrash.getVisibility());

        // Every category starts selected, so each select click below removes that category's bytes
        // from the total, and a second click adds them back.
        double all = junk.totalSize;
        junk.binding.imageViewTrashSelect.performClick();
        assertEquals(all - 700, junk.totalSize, 0.5);
        junk.binding.imageViewTrashSelect.performClick();
        assertEquals(all, junk.totalSize, 0.5);
        junk.binding.imageViewLargeSelect.performClick();
        assertEquals(all - 53000001, junk.totalSize, 0.5);
        // The button reads Clean(size unit), with the number from SizeFormatter.formatSize redrawn
        // with two decimals in English.
        assertEquals(junk.getString(R.string.clean) + "(" + String.format(java.util.Locale.ENGLISH, "%.2f",
                Float.parseFloat(SizeFormatter.formatSize(junk, all - 53000001).first)) + SizeFormatter.formatSize(junk, all - 53000001).second + ")",
                junk.binding.btnClean.getText().toString());

        junk.binding.imageViewApksUpDownClick.performClick();
        // Clicking the only apk row deselects old.apk, taking 1,000 more bytes off and leaving the
        // adapter's selection empty.
        AppListsTest.row(junk.binding.recyclerViewApks, 0).performClick();
        assertEquals(all - 53000001 - 1000, junk.totalSize, 0.5);
        assertEquals(0, junk.apkAdapter.selectedItems.size());
    }

    @Test
    public void cleanDeletesTheSelectedFilesAndShowsTheResult() {
        JunkActivity junk = openAndScan();
        // Only trash is deselected, so notes.bak must survive while the files in the other
        // categories are deleted.
        junk.binding.imageViewTrashSelect.performClick();
        junk.binding.btnClean.performClick();
        assertEquals(View.VISIBLE, junk.findViewById(R.id.frameCleaning).getVisibility());
        // Deletion runs in the background, and fileCount rising above zero shows that files have
        // been removed.
        TestDevice.waitFor(() -> junk.fileCount > 0);
        assertFalse(new File(storage, "old.apk").exists());
        assertFalse(new File(storage, "big.iso").exists());
        assertFalse(new File(storage, "Android/data/com.gone.app").exists());
        assertTrue(new File(storage, "notes.bak").exists());
        assertTrue(junk.binding.tvFileCout.getText().toString().contains("(" + junk.fileCount));

        // After TestDevice.idle(3), the cleaning frame gives way to the done frame.
        TestDevice.idle(3);
        assertEquals(View.VISIBLE, junk.findViewById(R.id.frameDone).getVisibility());
        junk.findViewById(R.id.btnDone).performClick();
        assertTrue(junk.isFinishing());
    }

    @Test
    public void withNothingSelectedCleanSaysThePhoneIsClean() {
        JunkActivity junk = openAndScan();
        // Clicking every category's check deselects all seven categories, so Clean has nothing to
        // delete.
        for (View check : new View[]{junk.binding.imageViewApksSelect, junk.binding.imageViewTempSelect,
                junk.binding.imageViewTrashSelect, junk.binding.imageViewEmptySelect, junk.binding.imageViewUninstalledSelect,
                junk.binding.imageViewDownloadSelect, junk.binding.imageViewLargeSelect}) {
            check.performClick();
        }
        junk.binding.btnClean.performClick();
        assertEquals("Phone already clean", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(storage, "old.apk").exists());
    }

    @Test
    public void backCancelsTheRunningScans() {
        // An executor that drops its commands keeps every scan task pending, so the activity is
        // still scanning when back is pressed.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
        });
        JunkActivity junk = TestDevice.start(JunkActivity.class);
        assertTrue(junk.isScanning);
        junk.onBackPressed();
        for (AsyncTask<?, ?, ?> task : new AsyncTask[]{junk.apkScanTask, junk.tempScanTask, junk.trashScanTask,
                junk.largeScanTask, junk.emptyScanTask, junk.uninstallScanTask, junk.downloadScanTask}) {
            assertTrue(task.isCancelled());
        }
        assertTrue(junk.isFinishing());
    }
}
