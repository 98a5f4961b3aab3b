/*
 * Finds junk files on shared storage in seven categories, shows each as a selectable list, and
 * reports sizes before cleaning. onCreate binds views by hand, picks a native or banner ad, loads
 * regex filters and installed package names into public fields, then starts seven ScanTask
 * instances side by side, each handed this activity and one shared FileScanner. Static collect
 * helpers walk directory trees into JunkFile lists, and each setup method turns one category's
 * list into an adapter, a size label and a visible header. toggleCategory and showScanResult
 * recompute totals for the clean button, updateScanUi saves the result to preferences, and back
 * press cancels running scans.
 */
package com.quavotix.appupdates.activity;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quavotix.appupdates.ActivityJunkBinding;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BaseJunkAdapter;
import com.quavotix.appupdates.CategoryAdapter;
import com.quavotix.appupdates.DelayedShowRunnable;
import com.quavotix.appupdates.ExtensionFileFilter;
import com.quavotix.appupdates.FileScanner;
import com.quavotix.appupdates.JunkAdapter;
import com.quavotix.appupdates.JunkClickListener;
import com.quavotix.appupdates.JunkFile;
import com.quavotix.appupdates.ListFileFilter;
import com.quavotix.appupdates.NativeAdObserver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ScanTask;
import com.quavotix.appupdates.SelectionListener;
import com.quavotix.appupdates.SizeCalculateRunnable;
import com.quavotix.appupdates.SizeFormatter;
import com.quavotix.appupdates.SizeUpdateRunnable;
import com.quavotix.appupdates.ViewFinder;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.ads.RewardedAds;
import com.quavotix.appupdates.open.Myapplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as the SelectionListener for all seven adapters; each setup method registers this
 * activity as its adapter's listener. Most state is public, and ScanTask, JunkClickListener and
 * the runnables are all constructed with this activity, so they can reach it directly.
 */
public final class JunkActivity extends AppUpdateBaseActivity implements SelectionListener {


    /**
     * Built in onCreate only after every view lookup succeeds. It stays null until then, so
     * nothing may use it before setContentView has run.
     */
    public ActivityJunkBinding binding;
    public SharedPreferences.Editor prefsEditor;
    /**
     * One scanner instance, shared by all seven ScanTask objects that onCreate starts at once.
     */
    public FileScanner fileScanner;

    /**
     * Set true at the start of onBackPressed and never cleared in this class.
     */
    public boolean isBackPressed;

    /**
     * Result lists, one per category. They are final, so each list object lives as long as the
     * activity. calculateTotalSize adds up every entry in all seven, and each setup method shows
     * its category header only when the matching list here is non-empty.
     */
    public final ArrayList<JunkFile> apkFiles = new ArrayList<>();
    public final ArrayList<JunkFile> tempFiles = new ArrayList<>();
    public final ArrayList<JunkFile> trashFiles = new ArrayList<>();
    public final ArrayList<JunkFile> emptyFiles = new ArrayList<>();
    public final ArrayList<JunkFile> uninstalledFiles = new ArrayList<>();
    public final ArrayList<JunkFile> downloadFiles = new ArrayList<>();
    public final ArrayList<JunkFile> largeFiles = new ArrayList<>();

    /**
     * Filled in onCreate with the external storage root and the public Downloads folder; they stay
     * empty strings until then.
     */
    public String storagePath = "";
    public String downloadPath = "";
    /**
     * Prefixes that collectFolders skips. The test is String.startsWith, so any path that begins
     * with these characters is left out: /storage/emulated/0/Android/database as well as
     * /storage/emulated/0/Android/data/app. Paths on other storage volumes are never matched.
     */
    private final String gameObbPath = "/storage/emulated/0/Android/obb";
    private final String gameDataPath = "/storage/emulated/0/Android/data";

    public int itemCount;
    /**
     * Byte counts, since JunkFile.size comes from File.length. totalSize is rebuilt from the
     * result lists in calculateTotalSize and from the per-category values in toggleCategory. Once
     * a category's adapter exists, its per-category value is replaced by that adapter's
     * getTotalSize.
     */
    public double totalSize, apkSize, tempSize, trashSize, emptySize, uninstallSize, downloadSize, largeSize;
    /**
     * Shown in the cleaning file-count label by updateScanUi; this class only reads it.
     */
    public int fileCount;

    /**
     * Guards the scan start in onCreate. showScanResult, updateScanUi and onBackPressed each set
     * it false again.
     */
    public boolean isScanning;

    /**
     * Regex suffix patterns built by toFilterPattern from two string-array resources, plus the
     * package names of the installed apps. All three are filled once in onCreate, before any scan
     * task starts.
     */
    public final ArrayList<String> genericFilters = new ArrayList<>();
    public final ArrayList<String> aggressiveFilters = new ArrayList<>();
    public final ArrayList<String> installedPackages = new ArrayList<>();

    /**
     * One task per category, each created with its own int mode: 4 for apk, 0 for download, 5 for
     * empty, 2 for uninstall, 6 for large, 1 for trash and 3 for temp. onBackPressed cancels
     * whichever of them are still running.
     */
    public ScanTask apkScanTask;
    public ScanTask tempScanTask;
    public ScanTask trashScanTask;
    public ScanTask largeScanTask;
    public ScanTask emptyScanTask;
    public ScanTask uninstallScanTask;
    public ScanTask downloadScanTask;
    /**
     * Per-category selection flags, all true at start. toggleCategory changes one flag per call.
     * Neither calculateTotalSize nor the clean-button sum in toggleCategory reads them.
     */
    public boolean apkSelected = true, tempSelected = true,
            trashSelected = true, emptySelected = true,
            uninstallSelected = true, downloadSelected = true,
            largeSelected = true;

    /**
     * Created by the setup methods and null until that category's list has been set up, which is
     * why toggleCategory checks each one before reading its total. Only the empty-folder category
     * uses JunkAdapter.
     */
    public CategoryAdapter apkAdapter, tempAdapter, trashAdapter, downloadAdapter, largeAdapter, uninstallAdapter;
    public JunkAdapter emptyAdapter;
    public boolean apkExpanded, tempExpanded, trashExpanded, emptyExpanded,
            uninstallExpanded, downloadExpanded, largeExpanded;
    public ArrayList apkCache, tempCache, trashCache, emptyCache, uninstallCache, downloadCache, largeCache;


    /**
     * Binds views, chooses the ad form, loads filters and package names, starts the scans and
     * wires the click listeners, in that order. The filter and package lists are filled before the
     * tasks are created, so they are complete before any task runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; this root becomes the content view once the binding has been
        // built.
        View root = getLayoutInflater().inflate(R.layout.activity_junk, null, false);
        // Every required view is looked up in turn; the first missing one is reported after the block.
        int id;
        // Any break jumps past the normal return to the throw at the end of the method.
        bindViews:
        {
            // id is assigned before each lookup so that, when a break happens, it still names the
            // view that was missing.
            id = R.id.adsDivider;
            View dividerView = ViewFinder.findChildView(root, id);
            if (dividerView == null) break bindViews;
            id = R.id.animationView;
            // Lookups like this one only check that the view exists; the view found is not kept or
            // passed to the binding.
            if ((LottieAnimationView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView13;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView133;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView134;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView16;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView19;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView20;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.appCompatTextView21;
            if ((AppCompatTextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.btn_back;
            // Views kept in locals are the ones passed, in this order, to the binding constructor.
            ImageView btnBack = (ImageView) ViewFinder.findChildView(root, id);
            if (btnBack == null) break bindViews;
            id = R.id.btnClean;
            TextView btnClean = (TextView) ViewFinder.findChildView(root, id);
            if (btnClean == null) break bindViews;
            id = R.id.btnDone;
            TextView btnDone = (TextView) ViewFinder.findChildView(root, id);
            if (btnDone == null) break bindViews;
            id = R.id.cardViewADs;
            if ((MaterialCardView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.cl_apksHead;
            FrameLayout clApksHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clApksHead == null) break bindViews;
            id = R.id.cl_calculated;
            if ((LinearLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.cl_calculating_super;
            if ((ConstraintLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.cl_downloadsHead;
            FrameLayout clDownloadsHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clDownloadsHead == null) break bindViews;
            id = R.id.cl_emptyHead;
            FrameLayout clEmptyHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clEmptyHead == null) break bindViews;
            id = R.id.cl_largeHead;
            FrameLayout clLargeHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clLargeHead == null) break bindViews;
            id = R.id.cl_temp_head;
            FrameLayout clTempHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clTempHead == null) break bindViews;
            id = R.id.cl_trashHead;
            FrameLayout clTrashHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clTrashHead == null) break bindViews;
            id = R.id.cl_uninstalledHead;
            FrameLayout clUninstalledHead = (FrameLayout) ViewFinder.findChildView(root, id);
            if (clUninstalledHead == null) break bindViews;
            id = R.id.constraintLayout4;
            if ((RelativeLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.frame1;
            FrameLayout frame1 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame1 == null) break bindViews;
            id = R.id.frame111;
            FrameLayout frame111 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame111 == null) break bindViews;
            id = R.id.frame12;
            FrameLayout frame12 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame12 == null) break bindViews;
            id = R.id.frame2;
            FrameLayout frame2 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame2 == null) break bindViews;
            id = R.id.frame3;
            FrameLayout frame3 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame3 == null) break bindViews;
            id = R.id.frame4;
            FrameLayout frame4 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame4 == null) break bindViews;
            id = R.id.frame5;
            FrameLayout frame5 = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frame5 == null) break bindViews;
            id = R.id.frame_banner;
            FrameLayout frameBanner = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frameBanner == null) break bindViews;
            id = R.id.frameCleaning;
            FrameLayout frameCleaning = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frameCleaning == null) break bindViews;
            id = R.id.frameDone;
            FrameLayout frameDone = (FrameLayout) ViewFinder.findChildView(root, id);
            if (frameDone == null) break bindViews;
            id = R.id.frameNative;
            FrameLayout nativeFrame = (FrameLayout) ViewFinder.findChildView(root, id);
            if (nativeFrame == null) break bindViews;
            id = R.id.imageView_apks_select;
            AppCompatImageView imageViewApksSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewApksSelect == null) break bindViews;
            id = R.id.imageView_apks_upDown;
            AppCompatImageView imageViewApksUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewApksUpDown == null) break bindViews;
            id = R.id.imageView_apks_upDown_click;
            AppCompatImageView imageViewApksUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewApksUpDownClick == null) break bindViews;
            id = R.id.imageView_download_select;
            AppCompatImageView imageViewDownloadSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewDownloadSelect == null) break bindViews;
            id = R.id.imageView_download_upDown;
            AppCompatImageView imageViewDownloadUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewDownloadUpDown == null) break bindViews;
            id = R.id.imageView_download_upDown_click;
            AppCompatImageView imageViewDownloadUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewDownloadUpDownClick == null) break bindViews;
            id = R.id.imageView_empty_select;
            AppCompatImageView imageViewEmptySelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewEmptySelect == null) break bindViews;
            id = R.id.imageView_empty_upDown;
            AppCompatImageView imageViewEmptyUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewEmptyUpDown == null) break bindViews;
            id = R.id.imageView_empty_upDown_click;
            AppCompatImageView imageViewEmptyUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewEmptyUpDownClick == null) break bindViews;
            id = R.id.imageView_large_select;
            AppCompatImageView imageViewLargeSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewLargeSelect == null) break bindViews;
            id = R.id.imageView_large_upDown;
            AppCompatImageView imageViewLargeUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewLargeUpDown == null) break bindViews;
            id = R.id.imageView_large_upDown_click;
            AppCompatImageView imageViewLargeUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewLargeUpDownClick == null) break bindViews;
            id = R.id.imageView_temp_select;
            AppCompatImageView imageViewTempSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTempSelect == null) break bindViews;
            id = R.id.imageView_temp_upDown;
            AppCompatImageView imageViewTempUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTempUpDown == null) break bindViews;
            id = R.id.imageView_temp_upDown_click;
            AppCompatImageView imageViewTempUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTempUpDownClick == null) break bindViews;
            id = R.id.imageView_trash_select;
            AppCompatImageView imageViewTrashSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTrashSelect == null) break bindViews;
            id = R.id.imageView_trash_upDown;
            AppCompatImageView imageViewTrashUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTrashUpDown == null) break bindViews;
            id = R.id.imageView_trash_upDown_click;
            AppCompatImageView imageViewTrashUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewTrashUpDownClick == null) break bindViews;
            id = R.id.imageView_uninstalled_select;
            AppCompatImageView imageViewUninstalledSelect = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewUninstalledSelect == null) break bindViews;
            id = R.id.imageView_uninstalled_upDown;
            AppCompatImageView imageViewUninstalledUpDown = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewUninstalledUpDown == null) break bindViews;
            id = R.id.imageView_uninstalled_upDown_click;
            AppCompatImageView imageViewUninstalledUpDownClick = (AppCompatImageView) ViewFinder.findChildView(root, id);
            if (imageViewUninstalledUpDownClick == null) break bindViews;
            id = R.id.iv_done;
            ImageView ivDone = (ImageView) ViewFinder.findChildView(root, id);
            if (ivDone == null) break bindViews;
            id = R.id.llBottom;
            if ((LinearLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.ll_done;
            RelativeLayout llDone = (RelativeLayout) ViewFinder.findChildView(root, id);
            if (llDone == null) break bindViews;
            id = R.id.llProcess;
            if ((LinearLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.ll_scan;
            if ((LinearLayout) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.lottie_empty_folder;
            // These seven are cast to ProgressBar, so a view of another type under these ids would
            // throw ClassCastException rather than break out.
            ProgressBar lottieEmptyFolder = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieEmptyFolder == null) break bindViews;
            id = R.id.lottie_logtemp;
            ProgressBar lottieLogtemp = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieLogtemp == null) break bindViews;
            id = R.id.lottie_trash;
            ProgressBar lottieTrash = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieTrash == null) break bindViews;
            id = R.id.lottie_uninstalled;
            ProgressBar lottieUninstalled = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieUninstalled == null) break bindViews;
            id = R.id.lottie_useless_apks;
            ProgressBar lottieUselessApks = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieUselessApks == null) break bindViews;
            id = R.id.lottie_useless_download;
            ProgressBar lottieUselessDownload = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieUselessDownload == null) break bindViews;
            id = R.id.lottie_useless_large;
            ProgressBar lottieUselessLarge = (ProgressBar) ViewFinder.findChildView(root, id);
            if (lottieUselessLarge == null) break bindViews;
            id = R.id.progressbar;
            RelativeLayout progressbar = (RelativeLayout) ViewFinder.findChildView(root, id);
            if (progressbar == null) break bindViews;
            id = R.id.recyclerView_apks;
            RecyclerView recyclerViewApks = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewApks == null) break bindViews;
            id = R.id.recyclerView_download;
            RecyclerView recyclerViewDownload = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewDownload == null) break bindViews;
            id = R.id.recyclerView_empty;
            RecyclerView recyclerViewEmpty = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewEmpty == null) break bindViews;
            id = R.id.recyclerView_large;
            RecyclerView recyclerViewLarge = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewLarge == null) break bindViews;
            id = R.id.recyclerView_temps;
            RecyclerView recyclerViewTemps = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewTemps == null) break bindViews;
            id = R.id.recyclerView_trash;
            RecyclerView recyclerViewTrash = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewTrash == null) break bindViews;
            id = R.id.recyclerView_uninstalled;
            RecyclerView recyclerViewUninstalled = (RecyclerView) ViewFinder.findChildView(root, id);
            if (recyclerViewUninstalled == null) break bindViews;
            id = R.id.text_title;
            if ((TextView) ViewFinder.findChildView(root, id) == null) break bindViews;
            id = R.id.textView_apks_size;
            AppCompatTextView textViewApksSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewApksSize == null) break bindViews;
            id = R.id.textView_download_size;
            AppCompatTextView textViewDownloadSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewDownloadSize == null) break bindViews;
            id = R.id.textView_empty_size;
            AppCompatTextView textViewEmptySize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewEmptySize == null) break bindViews;
            id = R.id.textView_large_size;
            AppCompatTextView textViewLargeSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewLargeSize == null) break bindViews;
            id = R.id.textView_temp_size;
            AppCompatTextView textViewTempSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewTempSize == null) break bindViews;
            id = R.id.textView_trash_size;
            AppCompatTextView textViewTrashSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewTrashSize == null) break bindViews;
            id = R.id.textView_uninstalled_size;
            AppCompatTextView textViewUninstalledSize = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (textViewUninstalledSize == null) break bindViews;
            id = R.id.tvFileCout;
            TextView tvFileCout = (TextView) ViewFinder.findChildView(root, id);
            if (tvFileCout == null) break bindViews;
            id = R.id.tv_junk_found;
            TextView tvJunkFound = (TextView) ViewFinder.findChildView(root, id);
            if (tvJunkFound == null) break bindViews;
            id = R.id.tv_path;
            TextView tvPath = (TextView) ViewFinder.findChildView(root, id);
            if (tvPath == null) break bindViews;
            id = R.id.tv_scan;
            TextView tvScan = (TextView) ViewFinder.findChildView(root, id);
            if (tvScan == null) break bindViews;
            id = R.id.tv_size_format;
            TextView tvSizeFormat = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeFormat == null) break bindViews;
            id = R.id.tv_size_format1;
            TextView tvSizeFormat1 = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeFormat1 == null) break bindViews;
            id = R.id.tv_size_format11;
            TextView tvSizeFormat11 = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeFormat11 == null) break bindViews;
            id = R.id.tv_size_number;
            TextView tvSizeNumber = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeNumber == null) break bindViews;
            id = R.id.tv_size_number1;
            TextView tvSizeNumber1 = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeNumber1 == null) break bindViews;
            id = R.id.tv_size_number11;
            TextView tvSizeNumber11 = (TextView) ViewFinder.findChildView(root, id);
            if (tvSizeNumber11 == null) break bindViews;
            id = R.id.v;
            View v = ViewFinder.findChildView(root, id);
            if (v == null) break bindViews;

            // The root is cast to RelativeLayout, so the layout's root element must be one, or
            // this throws ClassCastException.
            binding = new ActivityJunkBinding((RelativeLayout) root, dividerView, btnBack, btnClean,
                    btnDone, clApksHead, clDownloadsHead, clEmptyHead,
                    clLargeHead, clTempHead, clTrashHead, clUninstalledHead,
                    frame1, frame111, frame12, frame2,
                    frame3, frame4, frame5, frameBanner,
                    frameCleaning, frameDone, nativeFrame, imageViewApksSelect,
                    imageViewApksUpDown, imageViewApksUpDownClick, imageViewDownloadSelect,
                    imageViewDownloadUpDown, imageViewDownloadUpDownClick,
                    imageViewEmptySelect, imageViewEmptyUpDown, imageViewEmptyUpDownClick,
                    imageViewLargeSelect, imageViewLargeUpDown, imageViewLargeUpDownClick,
                    imageViewTempSelect, imageViewTempUpDown, imageViewTempUpDownClick,
                    imageViewTrashSelect, imageViewTrashUpDown, imageViewTrashUpDownClick,
                    imageViewUninstalledSelect, imageViewUninstalledUpDown, imageViewUninstalledUpDownClick,
                    ivDone, llDone, lottieEmptyFolder, lottieLogtemp, lottieTrash, lottieUninstalled,
                    lottieUselessApks, lottieUselessDownload, lottieUselessLarge, progressbar, recyclerViewApks,
                    recyclerViewDownload, recyclerViewEmpty, recyclerViewLarge, recyclerViewTemps, recyclerViewTrash,
                    recyclerViewUninstalled, textViewApksSize, textViewDownloadSize, textViewEmptySize, textViewLargeSize,
                    textViewTempSize, textViewTrashSize, textViewUninstalledSize, tvFileCout, tvJunkFound,
                    tvPath, tvScan, tvSizeFormat, tvSizeFormat1, tvSizeFormat11,
                    tvSizeNumber, tvSizeNumber1, tvSizeNumber11, v);
            setContentView(binding.rootView);
            // Starts loading a rewarded ad straight away through the shared instance.
            RewardedAds.Companion.getInstance(this).loadRewardedAd();


            // These lookups go through the content view set just above, so they return views
            // already checked in this block.
            FrameLayout bannerAds=findViewById(R.id.frame_banner);
            MaterialCardView cardViewADs=findViewById(R.id.cardViewADs);
            FrameLayout frameNative=findViewById(R.id.frameNative);
            View adsDivider=findViewById(R.id.adsDivider);


            // Only one ad form is shown. With the native flag on, the banner frame is hidden and
            // the card shows a loading layout while an observer of the application-wide ad state
            // fills it. Otherwise the card is hidden and a small banner is loaded into the banner
            // frame together with the divider.
            if(new AdsPreferences(JunkActivity.this).isJunkCleanerNativeAdsOn()){
                bannerAds.setVisibility(View.GONE);
                NativeAds nativeAds=new NativeAds(this);
                cardViewADs.setVisibility(View.VISIBLE);
                nativeAds.showLoadingLayoutNative(frameNative, NativeType.BOTTOM);
                Myapplication.adLoadedState.observe(this,
                        new NativeAdObserver(this, nativeAds,frameNative,cardViewADs,3));

            }else {
                cardViewADs.setVisibility(View.GONE);
                loadSmallBannerADs(bannerAds,adsDivider);
            }



            // The editor is kept in a field and reused by updateScanUi.
            prefsEditor = getSharedPreferences("Cleaners", MODE_PRIVATE).edit();
            // Both paths are stored as strings. The Downloads path is the public directory under
            // external storage.
            storagePath = Environment.getExternalStorageDirectory().toString();
            downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

            // Each of these blocks is skipped when getApplication returns null, which leaves the
            // matching list empty.
            if (getApplication() != null) {
                // Each resource entry becomes a suffix regex through toFilterPattern and is
                // appended in resource order.
                for (String filter : toStringArrayList(getApplication().getResources().getStringArray(R.array.generic_filter_files))) {
                    genericFilters.add(toFilterPattern(filter));
                }
            }

            if (getApplication() != null) {
                for (String filter : toStringArrayList(getApplication().getResources().getStringArray(R.array.aggressive_filter_files))) {
                    aggressiveFilters.add(toFilterPattern(filter));
                }
            }
            if (getApplication() != null) {
                // Only packageName is kept from each ApplicationInfo. The names are gathered in a
                // temporary list and appended to installedPackages in one step.
                List<ApplicationInfo> packageInfo =  getApplication().getBaseContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

                List<String> list = new ArrayList<>();

                for (ApplicationInfo packageInfo1 : packageInfo)
                    list.add(packageInfo1.packageName);

                installedPackages.addAll(list);
            }

            Calendar.getInstance();

            // Created before the tasks, because every task is constructed with it.
            fileScanner = new FileScanner(JunkActivity.this);

            // Only one round of scans starts here. isScanning is false on a fresh instance, so
            // this guard matters only if this code runs again on the same object.
            if (!isScanning) {
                isScanning = true;
                // All seven tasks are constructed before any of them starts, so every task field
                // is set by the time the first one executes.
                apkScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,4);
                downloadScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,0);
                emptyScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,5);
                uninstallScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,2);
                largeScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,6);
                trashScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,1);
                tempScanTask = new ScanTask(JunkActivity.this,JunkActivity.this,fileScanner,3);

                // THREAD_POOL_EXECUTOR lets the seven tasks run in parallel instead of one after
                // another on AsyncTask's default serial executor. The empty String array fills the
                // varargs parameter.
                if (apkScanTask != null) apkScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (downloadScanTask != null) downloadScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (emptyScanTask != null) emptyScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (uninstallScanTask != null) uninstallScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (largeScanTask != null) largeScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (trashScanTask != null) trashScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                if (tempScanTask != null) tempScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }

            // Each JunkClickListener gets an int action code: 0 for clean, 1 for back, and 2 to 8
            // for the expand toggles of apk, temp, trash, empty, uninstalled, download and large.
            // The setup methods use codes 9 to 15 for the select icons.
            binding.btnClean.setOnClickListener(new JunkClickListener(this,0));
            binding.btnBack.setOnClickListener(new JunkClickListener(this,1));
            binding.imageViewApksUpDownClick.setOnClickListener(new JunkClickListener(this,2));
            binding.imageViewTempUpDownClick.setOnClickListener(new JunkClickListener(this,3));
            binding.imageViewTrashUpDownClick.setOnClickListener(new JunkClickListener(this,4));
            binding.imageViewEmptyUpDownClick.setOnClickListener(new JunkClickListener(this,5));
            binding.imageViewUninstalledUpDownClick.setOnClickListener(new JunkClickListener(this,6));
            binding.imageViewDownloadUpDownClick.setOnClickListener(new JunkClickListener(this,7));
            binding.imageViewLargeUpDownClick.setOnClickListener(new JunkClickListener(this,8));
            // Reached only when every lookup in the block succeeded.
            return;
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    /**
     * Builds a regex that matches any name ending with the given text after at least one other
     * character. Dots are escaped so they match only a literal dot. Example: .tmp gives .+\.tmp$,
     * which matches a.tmp but not .tmp on its own and not atmp. Other regex symbols in the input
     * are left unchanged.
     */
    public static String toFilterPattern(String prefix) {
        return ".+" + prefix.replace(".","\\.") + '$';
    }

    /**
     * Accumulator for collectFolders. This class never clears it, so repeated calls keep adding to
     * the same list, and the list returned is this same object.
     */
    public final ArrayList<JunkFile> folderList = new ArrayList<>();

    /**
     * Walks down from folPath and records directories that have no listable entries. A directory
     * with children is not recorded itself: only its subdirectories are visited, and plain files
     * are ignored. A path under gameDataPath or gameObbPath is skipped wherever it appears.
     */
    public final ArrayList<JunkFile> collectFolders(String folPath) {
        File folders = new File(folPath);
        File[] list = folders.listFiles();
        ArrayList<JunkFile> arrayList = folderList;
        // listFiles returns null for a non-directory or on an I/O error, and an empty array for an
        // empty folder. Both cases fall to the else branch, which records the path only if it is a
        // directory.
        if (list != null && list.length != 0) {
            for (File f : list) {
                if (f.isDirectory()) {
                    String fPath = f.toString();
                    if (!fPath.startsWith(gameDataPath)) {
                        String p = f.toString();
                        if (!p.startsWith(gameObbPath)) {
                            String f2 = f.getAbsolutePath();
                            // The return value is dropped because every level adds to the same
                            // folderList.
                            collectFolders(f2);
                        }
                    }
                }
            }
        } else if (folders.isDirectory()) {
            String val = folders.toString();
            if (!val.startsWith(gameDataPath)) {
                String val2 = folders.toString();
                if (!val2.startsWith(gameObbPath)) {
                    JunkFile jFile = new JunkFile();
                    jFile.name = folders.getName();
                    // File.length on a directory gives whatever the file system reports, and the
                    // entry is kept only when that value is above zero.
                    jFile.size = folders.length();
                    jFile.path = folders.getAbsolutePath();
                    if (folders.length() > 0L) {
                        arrayList.add(jFile);
                    }

                }
            }
        }
        return arrayList;
    }


    /**
     * Copies the array element by element into a new ArrayList; an empty array gives an empty
     * list.
     */
    private static ArrayList<String> toStringArrayList(String[] arr) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String element : arr) {
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * Recursively collects non-empty files that pass ExtensionFileFilter mode 0, from pathName and
     * every folder below it. The folder is listed twice: once unfiltered to find subdirectories,
     * and once filtered for the files to keep. If the unfiltered listing is null, nothing is added
     * at this level. Results come out bottom-up, with a directory's descendants ahead of its own
     * matches.
     */
    public static ArrayList<JunkFile> collectTempFiles(String pathName) {
        File file = new File(pathName);
        ArrayList obj = new ArrayList<>();
        File[] listFiles = file.listFiles();
        File[] listFiles2 = file.listFiles(new ExtensionFileFilter(0));
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    String f2 = f.getAbsolutePath();
                    obj.addAll(collectTempFiles(f2));
                }
            }
            if (listFiles2 != null) {
                for (File f : listFiles2) {
                    String name = f.getName();
                    // Whenever the name is non-empty, a match whose absolute path contains Backup
                    // And Recovery anywhere is skipped. For example, /storage/emulated/0/Backup
                    // And Recovery/x is skipped. The test is case-sensitive.
                    if (name.length() != 0) {
                        String f3 = f.getAbsolutePath();
                        if (f3.contains("Backup And Recovery")) {
                            continue;
                        }
                    }
                    JunkFile jFile = new JunkFile();
                    jFile.name = f.getName();
                    jFile.size = f.length();
                    jFile.path = f.getAbsolutePath();
                    // Zero-length matches are dropped, so an empty file never appears in the
                    // result.
                    if (f.length() > 0) {
                        obj.add(jFile);
                    }
                }
            }

        }
        return obj;
    }


    /**
     * Collects every file of any type under pathName whose length exceeds the threshold;
     * directories are only walked into. There is no Backup And Recovery exclusion in this walk.
     */
    public static ArrayList<JunkFile> collectLargeFiles(String pathName) {
        File file = new File(pathName);
        ArrayList obj = new ArrayList<>();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File i : listFiles) {
                if (i.isDirectory()) {
                    String file2 = i.getAbsolutePath();
                    obj.addAll(collectLargeFiles(file2));
                } else {
                    JunkFile jfile = new JunkFile();
                    jfile.name = i.getName();
                    jfile.size = i.length();
                    jfile.path = i.getAbsolutePath();
                    // The comparison is strict: a file of exactly 53000000 bytes is left out, and
                    // one of 53000001 bytes is kept.
                    if (i.length() > 53000000) {
                        obj.add(jfile);
                    }
                }
            }

        }
        return obj;
    }


    /**
     * Same walk as collectTempFiles, but files are chosen by ExtensionFileFilter mode 1 instead of
     * mode 0. The path exclusion and the zero-length rule are the same.
     */
    public static ArrayList<JunkFile> collectFilesWithFilter(String pathName) {
        File file = new File(pathName);
        ArrayList obj = new ArrayList<>();
        File[] listFiles = file.listFiles();
        File[] listFiles2 = file.listFiles(new ExtensionFileFilter(1));
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    String file2 = f.getAbsolutePath();
                    obj.addAll(collectFilesWithFilter(file2));
                }
            }
            if (listFiles2 != null) {
                for (File f : listFiles2) {
                    String f2 = f.getName();
                    if (f2.length() != 0) {
                        String f3 = f.getAbsolutePath();
                        if (f3.contains("Backup And Recovery")) {
                            continue;
                        }
                    }
                    JunkFile jfile = new JunkFile();
                    jfile.name = f.getName();
                    jfile.size = f.length();
                    jfile.path = f.getAbsolutePath();
                    if (f.length() > 0) {
                        obj.add(jfile);
                    }
                }
            }

        }
        return obj;
    }

    /**
     * Same walk again, using a ListFileFilter in mode 0 built from the given list. The list is
     * passed unchanged into every recursive call, so each level filters against the same entries.
     */
    public static ArrayList<JunkFile> collectMatchingFiles(String pathName, ArrayList<String> arrayList) {
        File file = new File(pathName);
        ArrayList arrayList2 = new ArrayList<>();
        File[] listFiles = file.listFiles();
        File[] listFiles2 = file.listFiles(new ListFileFilter(0, arrayList));
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    String file2 = f.getAbsolutePath();
                    arrayList2.addAll(collectMatchingFiles(file2, arrayList));
                }
            }
            if (listFiles2 != null) {
                for (File f : listFiles2) {
                    String f2 = f.getName();
                    if (f2.length() != 0) {
                        String f3 = f.getAbsolutePath();
                        if (f3.contains("Backup And Recovery")) {
                            continue;
                        }
                    }
                    JunkFile file3 = new JunkFile();
                    file3.name = f.getName();
                    file3.size = f.length();
                    file3.path = f.getAbsolutePath();
                    if (f.length() > 0) {
                        arrayList2.add(file3);
                    }
                }
            }

        }
        return arrayList2;
    }

    /**
     * Behaves like collectMatchingFiles: ListFileFilter mode 0 with the same list, and the same
     * exclusion of Backup And Recovery paths and of empty files.
     */
    public static ArrayList<JunkFile> collectPatternFiles(String pathName, ArrayList<String> arrayList) {
        File file = new File(pathName);
        ArrayList obj = new ArrayList<>();
        File[] listFiles = file.listFiles();
        File[] listFiles2 = file.listFiles(new ListFileFilter(0, arrayList));
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    String file2 = f.getAbsolutePath();
                    obj.addAll(collectPatternFiles(file2, arrayList));
                }
            }
            if (listFiles2 != null) {
                for (File f : listFiles2) {
                    String f2 = f.getName();
                    if (f2.length() != 0) {
                        String f3 = f.getAbsolutePath();
                        if (f3.contains("Backup And Recovery")) {
                            continue;
                        }
                    }
                    JunkFile jfile = new JunkFile();
                    jfile.name = f.getName();
                    jfile.size = f.length();
                    jfile.path = f.getAbsolutePath();
                    if (f.length() > 0) {
                        obj.add(jfile);
                    }
                }
            }
        }
        return obj;
    }

    /**
     * Uses ListFileFilter mode 1 and recurses only into subdirectories whose absolute path
     * contains Android and does not contain Backup And Recovery. Starting at /storage/emulated/0,
     * it enters /storage/emulated/0/Android and everything below it, because those paths still
     * contain Android, but it does not enter /storage/emulated/0/DCIM. Matching files are still
     * taken from the starting folder itself.
     */
    public static ArrayList<JunkFile> collectFilesSkippingAndroid(String pathName, ArrayList<String> arrayList) {
        File file = new File(pathName);
        ArrayList<JunkFile> listArrayList = new ArrayList<>();
        File[] listFiles = file.listFiles();
        File[] listFiles2 = file.listFiles(new ListFileFilter(1, arrayList));
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    String file2 = f.getAbsolutePath();
                    // contains is a case-sensitive substring test, so a folder such as
                    // /storage/emulated/0/MyAndroidStuff is also entered, while a folder named
                    // android is not.
                    if (file2.contains("Android")) {
                        String path = f.getAbsolutePath();
                        if (!path.contains("Backup And Recovery")) {
                            String file3 = f.getAbsolutePath();
                            listArrayList.addAll(collectFilesSkippingAndroid(file3, arrayList));
                        }
                    }
                }
            }
            if (listFiles2 != null) {
                for (File f : listFiles2) {
                    String f2 = f.getName();
                    if (f2.length() != 0) {
                        String f3 = f.getAbsolutePath();
                        if (f3.contains("Backup And Recovery")) {
                            continue;
                        }
                    }
                    JunkFile jfile = new JunkFile();
                    jfile.name = f.getName();
                    jfile.size = f.length();
                    jfile.path = f.getAbsolutePath();
                    if (f.length() > 0) {
                        listArrayList.add(jfile);
                    }
                }

            }
        }
        return listArrayList;
    }

    /**
     * Ends the scan phase. It enables the clean button, rebuilds totalSize from the lists, and
     * formats the sum of the seven per-category size fields. That pair goes to a
     * SizeCalculateRunnable on a single background thread, which also gets a main-thread handler
     * for posting results back.
     */
    public final void showScanResult() {
        isScanning = false;
        binding.btnClean.setText(getString(R.string.clean));
        binding.btnClean.setAlpha(1.0F);
        calculateTotalSize();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // selectedSize adds the seven per-category fields. After setup, these hold adapter totals
        // rather than sums of the raw lists.
        double selectedSize = apkSize + tempSize + trashSize + emptySize+uninstallSize+downloadSize+largeSize;
        Pair pair = SizeFormatter.formatSize(getApplicationContext(), selectedSize);
        executor.execute( new SizeCalculateRunnable(handler,JunkActivity.this, pair,4));
        // shutdown lets the one queued runnable finish and then releases the thread.
        executor.shutdown();
        // When nothing was found, updateScanUi runs at once with a count of 0. The test uses
        // totalSize from the lists, not selectedSize.
        if (totalSize <= 0.0) {
            updateScanUi(pair, 0);
        }
        // The status texts switch to completed whether or not anything was found.
        binding.tvScan.setText(getString(R.string.scanning_completed));
        binding.ivDone.setVisibility(View.VISIBLE);
        binding.tvPath.setText(getString(R.string.your_private_data_will_be_reserved_safely));
        binding.tvJunkFound.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the file sizes from all seven result lists, whatever the selection flags say, into
     * totalSize, and posts the formatted pair to the main thread. Empty lists give 0.0.
     */
    public final void calculateTotalSize() {
        totalSize = 0.0;
        for (JunkFile file : apkFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : tempFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : trashFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : emptyFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : uninstalledFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : downloadFiles) {
            totalSize +=  file.size;
        }
        for (JunkFile file : largeFiles) {
            totalSize +=  file.size;
        }


        // The pair's first part is the number and the second the unit, as updateScanUi displays
        // them.
        Pair<String, String> pair = SizeFormatter.formatSize(getApplicationContext(), totalSize);
        postSizeUpdate(pair);
    }

    /**
     * Posts to the main looper, so it can be called from a background thread. SizeUpdateRunnable
     * then runs on the UI thread with the pair.
     */
    public final void postSizeUpdate(final Pair<String, String> finalPair) {
        new Handler(Looper.getMainLooper()).post(new SizeUpdateRunnable(JunkActivity.this,finalPair,0));
    }
    /**
     * Saves a timestamp one day ahead under date_and_time and the formatted size, then fills the
     * size and file-count labels and schedules a DelayedShowRunnable 2000 ms later. Example: a
     * pair of 12.5 and MB is stored as 12.5 MB. Each editor step is skipped if prefsEditor is
     * null.
     */
    public final void updateScanUi(Pair sizeInDec, int count) {
        isScanning = false;
        Calendar instance2 = Calendar.getInstance();
        instance2.add(Calendar.MINUTE, 2);
        Calendar instance3 = Calendar.getInstance();
        instance3.setTime(new Date());
        // The stored value is the current time plus one day, in epoch milliseconds.
        instance3.add(Calendar.DAY_OF_MONTH, 1);
        SharedPreferences.Editor editor = prefsEditor;
        if (editor != null) {
            editor.putLong("date_and_time", instance3.getTimeInMillis());
        }
        SharedPreferences.Editor editor2 = prefsEditor;
        if (editor2 != null) {
            editor2.putString("size", sizeInDec.first+ " " +sizeInDec.second);
        }
        SharedPreferences.Editor editor3 = prefsEditor;
        if (editor3 != null) {
            // apply writes in the background, so the UI updates below are not held up by the disk
            // write.
            editor3.apply();
        }

        // The label shows the cleaning text, then fileCount followed by the file text in
        // parentheses.
        binding.tvFileCout.setText(getString(R.string.clening_files) +"(" + fileCount + getString(R.string.file) +")");
        // Two number and unit label pairs receive the same values.
        binding.tvSizeNumber1.setText((CharSequence) sizeInDec.first);
        binding.tvSizeNumber11.setText((CharSequence) sizeInDec.first);
        binding.tvSizeFormat1.setText((CharSequence) sizeInDec.second);
        binding.tvSizeFormat11.setText((CharSequence) sizeInDec.second);
        // new Handler() binds to the calling thread's looper, so this method must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedShowRunnable(JunkActivity.this,sizeInDec,count), 2000);
    }
    /**
     * Builds the apk adapter from two separate copies of list and the current apkSize, registers
     * this activity as its listener, then reads the adapter's own total into apkSize and shows it.
     * This method also sets the unchecked icon when list is empty. The header and its controls
     * become visible only when the apkFiles field is non-empty.
     */
    public final void setupApkList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManger.setOrientation(1);
        // child and parent are separate copies, so changes made to one are not seen in the other
        // or in list.
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.apkAdapter = new CategoryAdapter(this, child, parent, "apk", this.apkSize);
        binding.recyclerViewApks.setLayoutManager(layoutManger);
        binding.recyclerViewApks.setAdapter(this.apkAdapter);
        CategoryAdapter categoryAdapter = this.apkAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.apkAdapter;
        // setItems receives the original list, while the adapter was built with the copies.
        junkAdapter.setItems(list);
        if (list.isEmpty()) {
            binding.imageViewApksSelect.setImageResource(R.drawable.ic_uncheck_square);
        } else {
            binding.imageViewApksSelect.setImageResource(R.drawable.ic_check_square);
        }
        CategoryAdapter categoryAdapter2 = this.apkAdapter;
        // apkSize now holds the adapter's total, which toggleCategory later refreshes in the same
        // way.
        this.apkSize = categoryAdapter2.getTotalSize();
        Pair<String, String> apkSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.apkSize);
        // The label text is number and unit separated by a space, for example 12.5 MB.
        String str = apkSizeDec.first + " " + apkSizeDec.second;
        binding.textViewApksSize.setText(str);
        // Code 11 is the apk select toggle. The other setup methods use 9, 10, 12, 13, 14 and 15.
        JunkClickListener onClickLister = new JunkClickListener(this,11);
        binding.imageViewApksSelect.setOnClickListener(onClickLister);
        // The test reads the field, not the argument, so a non-empty list with an empty apkFiles
        // leaves the header hidden.
        if (!(this.apkFiles).isEmpty()) {
            binding.clApksHead.setVisibility(View.VISIBLE);
            binding.imageViewApksUpDown.setVisibility(View.VISIBLE);
            binding.imageViewApksSelect.setVisibility(View.VISIBLE);
            binding.imageViewApksUpDownClick.setVisibility(View.VISIBLE);
            binding.textViewApksSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes every per-category size from its adapter, skipping adapters not yet built. It then
     * updates the flag and icon for the category named by arg and rewrites the clean button with
     * the sum of all seven sizes. arg is compared ignoring case, so APK matches apk.
     */
    public final void toggleCategory(String arg, boolean value) {
        CategoryAdapter adapter = this.apkAdapter;
        if (adapter != null) {
            this.apkSize = adapter.getTotalSize();
        }
        adapter = this.tempAdapter;
        if (adapter != null) {
            this.tempSize = adapter.getTotalSize();
        }
        adapter = this.trashAdapter;
        if (adapter != null) {
            this.trashSize = adapter.getTotalSize();
        }
        JunkAdapter junkAdapter = this.emptyAdapter;
        if (junkAdapter != null) {
            this.emptySize = junkAdapter.getTotalSize();
        }
        adapter = this.uninstallAdapter;
        if (adapter != null) {
            this.uninstallSize = adapter.getTotalSize();
        }
        adapter = this.downloadAdapter;
        if (adapter != null) {
            this.downloadSize = adapter.getTotalSize();
        }
        adapter = this.largeAdapter;
        if (adapter != null) {
            this.largeSize = adapter.getTotalSize();
        }
        if (arg.equalsIgnoreCase("apk")) {
            if (value) {
                binding.imageViewApksSelect.setImageResource(R.drawable.ic_check_square);
                this.apkSelected = true;
            } else {
                this.apkSelected = false;
                binding.imageViewApksSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            // The sum uses adapter totals only; the selection flags do not enter it.
            // Float.parseFloat needs pair.first to be a plain number, or it throws
            // NumberFormatException. Example: a pair of 1.5 and GB gives the clean text followed
            // by (1.50GB). Locale.ENGLISH keeps the decimal separator a dot.
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else if (arg.equalsIgnoreCase("temp")) {
            if (value) {
                binding.imageViewTempSelect.setImageResource(R.drawable.ic_check_square);
                this.tempSelected = true;
            } else {
                this.tempSelected = false;
                binding.imageViewTempSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else if (arg.equalsIgnoreCase("trash")) {
            if (value) {
                binding.imageViewTrashSelect.setImageResource(R.drawable.ic_check_square);
                this.trashSelected = true;
            } else {
                this.trashSelected = false;
                binding.imageViewTrashSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else if (arg.equalsIgnoreCase("empty")) {
            if (value) {
                binding.imageViewEmptySelect.setImageResource(R.drawable.ic_check_square);
                this.emptySelected = true;
            } else {
                this.emptySelected = false;
                binding.imageViewEmptySelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else if (arg.equalsIgnoreCase("uninstall")) {
            if (value) {
                binding.imageViewUninstalledSelect.setImageResource(R.drawable.ic_check_square);
                this.uninstallSelected = true;
            } else {
                this.uninstallSelected = false;
                binding.imageViewUninstalledSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else if (arg.equalsIgnoreCase("download")) {
            if (value) {
                binding.imageViewDownloadSelect.setImageResource(R.drawable.ic_check_square);
                this.downloadSelected = true;
            } else {
                this.downloadSelected = false;
                binding.imageViewDownloadSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        } else {
            // Reached for large and for any arg that matches none of the six names above, so an
            // unknown arg changes the large category.
            if (value) {
                binding.imageViewLargeSelect.setImageResource(R.drawable.ic_check_square);
                this.largeSelected = true;
            } else {
                this.largeSelected = false;
                binding.imageViewLargeSelect.setImageResource(R.drawable.ic_uncheck_square);
            }
            this.totalSize = this.apkSize + this.tempSize + this.trashSize + this.emptySize+this.uninstallSize+this.downloadSize+this.largeSize;
            Pair<String, String> pair = SizeFormatter.formatSize(this.getApplicationContext(), this.totalSize);
            String data = getString(R.string.clean) + '(' + String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(pair.first)) + pair.second + ')';
            binding.btnClean.setText(data);
        }
    }

    /**
     * Same steps as setupApkList for the temp category, with select code 13. On an empty list the
     * icon is left as it was rather than set to unchecked.
     */
    public final void setupTempList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.tempAdapter = new CategoryAdapter(this, child, parent, "temp", this.tempSize);
        binding.recyclerViewTemps.setLayoutManager(layoutManger);
        binding.recyclerViewTemps.setAdapter(this.tempAdapter);
        CategoryAdapter categoryAdapter = this.tempAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.tempAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewTempSelect.setImageResource(R.drawable.ic_check_square);
        }
        categoryAdapter = this.tempAdapter;
        // The adapter's total replaces tempSize before the label is written, so the label and
        // later sums agree.
        this.tempSize = categoryAdapter.getTotalSize();
        Pair<String, String> tempSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.tempSize);
        CharSequence data = tempSizeDec.first + " " + tempSizeDec.second;
        binding.textViewTempSize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,13);
        binding.imageViewTempSelect.setOnClickListener(onClickLister);
        // The header is shown only when the tempFiles field has entries, regardless of the list
        // argument.
        if (!(this.tempFiles).isEmpty()) {
            binding.clTempHead.setVisibility(View.VISIBLE);
            binding.imageViewTempUpDown.setVisibility(View.VISIBLE);
            binding.imageViewTempSelect.setVisibility(View.VISIBLE);
            binding.imageViewTempUpDownClick.setVisibility(View.VISIBLE);
            binding.textViewTempSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps for the trash category, with select code 12. The header and its controls appear
     * only if trashFiles is non-empty.
     */
    public final void setupTrashList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.trashAdapter = new CategoryAdapter(this, child, parent, "trash", this.trashSize);
        binding.recyclerViewTrash.setLayoutManager(layoutManger);
        binding.recyclerViewTrash.setAdapter(this.trashAdapter);
        CategoryAdapter categoryAdapter = this.trashAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.trashAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewTrashSelect.setImageResource(R.drawable.ic_check_square);
        }
        categoryAdapter = this.trashAdapter;
        this.trashSize = categoryAdapter.getTotalSize();
        Pair<String, String> trashSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.trashSize);
        CharSequence data = trashSizeDec.first + " " + trashSizeDec.second;
        binding.textViewTrashSize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,12);
        binding.imageViewTrashSelect.setOnClickListener(onClickLister);
        if (!(this.trashFiles).isEmpty()) {
            binding.clTrashHead.setVisibility(View.VISIBLE);
            binding.imageViewTrashUpDownClick.setVisibility(View.VISIBLE);
            binding.imageViewTrashUpDown.setVisibility(View.VISIBLE);
            binding.textViewTrashSize.setVisibility(View.VISIBLE);
            binding.imageViewTrashSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps for the empty-folder category, with select code 10, but it builds a JunkAdapter,
     * which takes no category string, instead of a CategoryAdapter.
     */
    public final void setupEmptyList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.emptyAdapter = new JunkAdapter(this, child, parent, this.emptySize);
        binding.recyclerViewEmpty.setLayoutManager(layoutManger);
        binding.recyclerViewEmpty.setAdapter(this.emptyAdapter);
        JunkAdapter junkAdapterNew = this.emptyAdapter;
        junkAdapterNew.listener = this;
        BaseJunkAdapter junkAdapter = this.emptyAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewEmptySelect.setImageResource(R.drawable.ic_check_square);
        }
        JunkAdapter junkAdapterNew2 = this.emptyAdapter;
        // emptySize is replaced with the JunkAdapter's total, which toggleCategory later reads in
        // the same way.
        this.emptySize = junkAdapterNew2.getTotalSize();
        Pair<String, String> emptySizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.emptySize);
        CharSequence data = emptySizeDec.first + " " + emptySizeDec.second;
        binding.textViewEmptySize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,10);
        binding.imageViewEmptySelect.setOnClickListener(onClickLister);
        if (!(this.emptyFiles).isEmpty()) {
            binding.clEmptyHead.setVisibility(View.VISIBLE);
            binding.imageViewEmptyUpDownClick.setVisibility(View.VISIBLE);
            binding.imageViewEmptyUpDown.setVisibility(View.VISIBLE);
            binding.textViewEmptySize.setVisibility(View.VISIBLE);
            binding.imageViewEmptySelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps for the uninstall category, with select code 14 and the CategoryAdapter tag
     * uninstall.
     */
    public final void setupUninstallList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.uninstallAdapter = new CategoryAdapter(this, child, parent, "uninstall", this.uninstallSize);
        binding.recyclerViewUninstalled.setLayoutManager(layoutManger);
        binding.recyclerViewUninstalled.setAdapter(this.uninstallAdapter);
        CategoryAdapter categoryAdapter = this.uninstallAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.uninstallAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewUninstalledSelect.setImageResource(R.drawable.ic_check_square);
        }
        categoryAdapter = this.uninstallAdapter;
        this.uninstallSize = categoryAdapter.getTotalSize();
        Pair<String, String> UninstallSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.uninstallSize);
        CharSequence data = UninstallSizeDec.first + " " + UninstallSizeDec.second;
        binding.textViewUninstalledSize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,14);
        binding.imageViewUninstalledSelect.setOnClickListener(onClickLister);
        if (!(this.uninstalledFiles).isEmpty()) {
            binding.clUninstalledHead.setVisibility(View.VISIBLE);
            binding.imageViewUninstalledUpDownClick.setVisibility(View.VISIBLE);
            binding.imageViewUninstalledUpDown.setVisibility(View.VISIBLE);
            binding.textViewUninstalledSize.setVisibility(View.VISIBLE);
            binding.imageViewUninstalledSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps for the download category, with select code 9 and the CategoryAdapter tag
     * download.
     */
    public final void setupDownloadList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.downloadAdapter = new CategoryAdapter(this, child, parent, "download", this.downloadSize);
        binding.recyclerViewDownload.setLayoutManager(layoutManger);
        binding.recyclerViewDownload.setAdapter(this.downloadAdapter);
        CategoryAdapter categoryAdapter = this.downloadAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.downloadAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewDownloadSelect.setImageResource(R.drawable.ic_check_square);
        }
        categoryAdapter = this.downloadAdapter;
        this.downloadSize = categoryAdapter.getTotalSize();
        Pair<String, String> DownloadSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.downloadSize);
        CharSequence data = DownloadSizeDec.first + " " + DownloadSizeDec.second;
        binding.textViewDownloadSize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,9);
        binding.imageViewDownloadSelect.setOnClickListener(onClickLister);
        if (!(this.downloadFiles).isEmpty()) {
            binding.clDownloadsHead.setVisibility(View.VISIBLE);
            binding.imageViewDownloadUpDownClick.setVisibility(View.VISIBLE);
            binding.imageViewDownloadUpDown.setVisibility(View.VISIBLE);
            binding.textViewDownloadSize.setVisibility(View.VISIBLE);
            binding.imageViewDownloadSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps for the large category, with select code 15 and the CategoryAdapter tag large.
     */
    public final void setupLargeList(ArrayList<JunkFile> list) {
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(1);
        ArrayList child = new ArrayList(list);
        ArrayList parent = new ArrayList(list);
        this.largeAdapter = new CategoryAdapter(this, child, parent, "large", this.largeSize);
        binding.recyclerViewLarge.setLayoutManager(layoutManger);
        binding.recyclerViewLarge.setAdapter(this.largeAdapter);
        CategoryAdapter categoryAdapter = this.largeAdapter;
        categoryAdapter.listener = this;
        BaseJunkAdapter junkAdapter = this.largeAdapter;
        junkAdapter.setItems(list);
        if (!list.isEmpty()) {
            binding.imageViewLargeSelect.setImageResource(R.drawable.ic_check_square);
        }
        categoryAdapter = this.largeAdapter;
        this.largeSize = categoryAdapter.getTotalSize();
        Pair<String, String> LargeSizeDec = SizeFormatter.formatSize(this.getApplicationContext(), this.largeSize);
        CharSequence data = LargeSizeDec.first + " " + LargeSizeDec.second;
        binding.textViewLargeSize.setText(data);
        JunkClickListener onClickLister = new JunkClickListener(this,15);
        binding.imageViewLargeSelect.setOnClickListener(onClickLister);
        if (!(this.largeFiles).isEmpty()) {
            binding.clLargeHead.setVisibility(View.VISIBLE);
            binding.imageViewLargeUpDownClick.setVisibility(View.VISIBLE);
            binding.imageViewLargeUpDown.setVisibility(View.VISIBLE);
            binding.textViewLargeSize.setVisibility(View.VISIBLE);
            binding.imageViewLargeSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the back press, clears native ads when that mode is on, and cancels each scan task
     * that is RUNNING. It then clears isScanning before the normal back handling. A task that is
     * PENDING or FINISHED is left alone. cancel(true) also interrupts the worker thread, and a
     * cancelled task calls onCancelled instead of onPostExecute.
     */
    @Override
    public final void onBackPressed() {
        isBackPressed = true;
        if (new AdsPreferences(JunkActivity.this).isJunkCleanerNativeAdsOn()){
            nativeAdsEmpty();
        }
        if (apkScanTask!=null && apkScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            apkScanTask.cancel(true);
        }
        if (downloadScanTask!=null && downloadScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            downloadScanTask.cancel(true);
        }
        if (emptyScanTask!=null && emptyScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            emptyScanTask.cancel(true);
        }
        if (uninstallScanTask!=null && uninstallScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            uninstallScanTask.cancel(true);
        }
        if (largeScanTask!=null && largeScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            largeScanTask.cancel(true);
        }
        if (trashScanTask!=null && trashScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            trashScanTask.cancel(true);
        }
        if (tempScanTask!=null && tempScanTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            tempScanTask.cancel(true);
        }
        // Cleared whether or not any task was running, so the start check in onCreate would pass
        // again on this object.
        isScanning=false;


        super.onBackPressed();
    }


}
