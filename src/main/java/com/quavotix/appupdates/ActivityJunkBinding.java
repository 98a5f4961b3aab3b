/*
 * Holds already-found views of the junk screen in final fields. The constructor only stores what
 * it is given, then sets a second group of fields that point at some of those same views under
 * other names. Per-category views come in sevens, one each for apks, download, empty, large, temp,
 * trash and uninstalled, and carry the category word in their names. No argument is checked, so a
 * null passed in stays null in its field.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_junk, built by JunkActivity from the views it looks up. */
public final class ActivityJunkBinding {
    /**
     * Stored as given. Nothing here ties the other views to this root, so the caller must pass
     * views taken from the same inflated tree.
     */
    public final RelativeLayout rootView;
    public final View adsDivider;
    public final ImageView btnBack;
    /**
     * The same TextView object is also exposed as sizeText and as cleanButton.
     */
    public final TextView btnClean;
    public final TextView btnDone;
    /**
     * One frame per category, in the same seven-way naming that the select, arrow, list, progress
     * and size fields follow.
     */
    public final FrameLayout clApksHead;
    public final FrameLayout clDownloadsHead;
    public final FrameLayout clEmptyHead;
    public final FrameLayout clLargeHead;
    public final FrameLayout clTempHead;
    public final FrameLayout clTrashHead;
    public final FrameLayout clUninstalledHead;
    /**
     * These and the four named frames below are stored only, with no alias.
     */
    public final FrameLayout frame1;
    public final FrameLayout frame111;
    public final FrameLayout frame12;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final FrameLayout frame4;
    public final FrameLayout frame5;
    public final FrameLayout frameBanner;
    public final FrameLayout frameCleaning;
    public final FrameLayout frameDone;
    public final FrameLayout frameNative;
    /**
     * Each category has three images: Select, UpDown and UpDownClick. Select and UpDown also get
     * Check and Arrow aliases, while UpDownClick has none.
     */
    public final AppCompatImageView imageViewApksSelect;
    public final AppCompatImageView imageViewApksUpDown;
    public final AppCompatImageView imageViewApksUpDownClick;
    public final AppCompatImageView imageViewDownloadSelect;
    public final AppCompatImageView imageViewDownloadUpDown;
    public final AppCompatImageView imageViewDownloadUpDownClick;
    public final AppCompatImageView imageViewEmptySelect;
    public final AppCompatImageView imageViewEmptyUpDown;
    public final AppCompatImageView imageViewEmptyUpDownClick;
    public final AppCompatImageView imageViewLargeSelect;
    public final AppCompatImageView imageViewLargeUpDown;
    public final AppCompatImageView imageViewLargeUpDownClick;
    public final AppCompatImageView imageViewTempSelect;
    public final AppCompatImageView imageViewTempUpDown;
    public final AppCompatImageView imageViewTempUpDownClick;
    public final AppCompatImageView imageViewTrashSelect;
    public final AppCompatImageView imageViewTrashUpDown;
    public final AppCompatImageView imageViewTrashUpDownClick;
    public final AppCompatImageView imageViewUninstalledSelect;
    public final AppCompatImageView imageViewUninstalledUpDown;
    public final AppCompatImageView imageViewUninstalledUpDownClick;
    public final ImageView ivDone;
    public final RelativeLayout llDone;
    /**
     * All seven are typed ProgressBar, one per category, so callers get only ProgressBar behaviour
     * through them.
     */
    public final ProgressBar lottieEmptyFolder;
    public final ProgressBar lottieLogtemp;
    public final ProgressBar lottieTrash;
    public final ProgressBar lottieUninstalled;
    public final ProgressBar lottieUselessApks;
    public final ProgressBar lottieUselessDownload;
    public final ProgressBar lottieUselessLarge;
    public final RelativeLayout progressbar;
    /**
     * One list per category. The Container aliases below refer to these same RecyclerView objects.
     */
    public final RecyclerView recyclerViewApks;
    public final RecyclerView recyclerViewDownload;
    public final RecyclerView recyclerViewEmpty;
    public final RecyclerView recyclerViewLarge;
    public final RecyclerView recyclerViewTemps;
    public final RecyclerView recyclerViewTrash;
    public final RecyclerView recyclerViewUninstalled;
    /**
     * One size text per category. None of them has an alias.
     */
    public final AppCompatTextView textViewApksSize;
    public final AppCompatTextView textViewDownloadSize;
    public final AppCompatTextView textViewEmptySize;
    public final AppCompatTextView textViewLargeSize;
    public final AppCompatTextView textViewTempSize;
    public final AppCompatTextView textViewTrashSize;
    public final AppCompatTextView textViewUninstalledSize;
    public final TextView tvFileCout;
    public final TextView tvJunkFound;
    public final TextView tvPath;
    public final TextView tvScan;
    public final TextView tvSizeFormat;
    public final TextView tvSizeFormat1;
    public final TextView tvSizeFormat11;
    /**
     * Only the unsuffixed tvSizeNumber and tvSizeFormat get aliases, as sizeValueText and
     * sizeUnitText. The 1 and 11 variants are reachable only by their own names.
     */
    public final TextView tvSizeNumber;
    public final TextView tvSizeNumber1;
    public final TextView tvSizeNumber11;
    public final View v;

    // The names the click listener and the size runnable give some of the same views.
    public final TextView sizeText;
    /**
     * Same object as sizeText and btnClean.
     */
    public final TextView cleanButton;
    public final TextView sizeValueText;
    public final TextView sizeUnitText;
    /**
     * The alias groups list categories in the order apk, temp, trash, empty, uninstall, download,
     * large. This is not the alphabetical order of the constructor's parameters, so match them by
     * name, not by position.
     */
    public final AppCompatImageView apkCheck, tempCheck, trashCheck, emptyCheck, uninstallCheck, downloadCheck, largeCheck;
    public final AppCompatImageView apkArrow, tempArrow, trashArrow, emptyArrow, uninstallArrow, downloadArrow, largeArrow;
    public final RecyclerView apkContainer, tempContainer, trashContainer, emptyContainer, uninstallContainer, downloadContainer, largeContainer;

    /**
     * After rootView, the parameters run in alphabetical order of name. Many of them share a type,
     * including 18 FrameLayouts in a row. Swapping two same-typed arguments still compiles, and it
     * silently binds the wrong view.
     */
    public ActivityJunkBinding(RelativeLayout rootView,
            View adsDivider,
            ImageView btnBack,
            TextView btnClean,
            TextView btnDone,
            FrameLayout clApksHead,
            FrameLayout clDownloadsHead,
            FrameLayout clEmptyHead,
            FrameLayout clLargeHead,
            FrameLayout clTempHead,
            FrameLayout clTrashHead,
            FrameLayout clUninstalledHead,
            FrameLayout frame1,
            FrameLayout frame111,
            FrameLayout frame12,
            FrameLayout frame2,
            FrameLayout frame3,
            FrameLayout frame4,
            FrameLayout frame5,
            FrameLayout frameBanner,
            FrameLayout frameCleaning,
            FrameLayout frameDone,
            FrameLayout frameNative,
            AppCompatImageView imageViewApksSelect,
            AppCompatImageView imageViewApksUpDown,
            AppCompatImageView imageViewApksUpDownClick,
            AppCompatImageView imageViewDownloadSelect,
            AppCompatImageView imageViewDownloadUpDown,
            AppCompatImageView imageViewDownloadUpDownClick,
            AppCompatImageView imageViewEmptySelect,
            AppCompatImageView imageViewEmptyUpDown,
            AppCompatImageView imageViewEmptyUpDownClick,
            AppCompatImageView imageViewLargeSelect,
            AppCompatImageView imageViewLargeUpDown,
            AppCompatImageView imageViewLargeUpDownClick,
            AppCompatImageView imageViewTempSelect,
            AppCompatImageView imageViewTempUpDown,
            AppCompatImageView imageViewTempUpDownClick,
            AppCompatImageView imageViewTrashSelect,
            AppCompatImageView imageViewTrashUpDown,
            AppCompatImageView imageViewTrashUpDownClick,
            AppCompatImageView imageViewUninstalledSelect,
            AppCompatImageView imageViewUninstalledUpDown,
            AppCompatImageView imageViewUninstalledUpDownClick,
            ImageView ivDone,
            RelativeLayout llDone,
            ProgressBar lottieEmptyFolder,
            ProgressBar lottieLogtemp,
            ProgressBar lottieTrash,
            ProgressBar lottieUninstalled,
            ProgressBar lottieUselessApks,
            ProgressBar lottieUselessDownload,
            ProgressBar lottieUselessLarge,
            RelativeLayout progressbar,
            RecyclerView recyclerViewApks,
            RecyclerView recyclerViewDownload,
            RecyclerView recyclerViewEmpty,
            RecyclerView recyclerViewLarge,
            RecyclerView recyclerViewTemps,
            RecyclerView recyclerViewTrash,
            RecyclerView recyclerViewUninstalled,
            AppCompatTextView textViewApksSize,
            AppCompatTextView textViewDownloadSize,
            AppCompatTextView textViewEmptySize,
            AppCompatTextView textViewLargeSize,
            AppCompatTextView textViewTempSize,
            AppCompatTextView textViewTrashSize,
            AppCompatTextView textViewUninstalledSize,
            TextView tvFileCout,
            TextView tvJunkFound,
            TextView tvPath,
            TextView tvScan,
            TextView tvSizeFormat,
            TextView tvSizeFormat1,
            TextView tvSizeFormat11,
            TextView tvSizeNumber,
            TextView tvSizeNumber1,
            TextView tvSizeNumber11,
            View v) {
        // Plain field stores in parameter order. No view is looked up, copied or validated.
        this.rootView = rootView;
        this.adsDivider = adsDivider;
        this.btnBack = btnBack;
        this.btnClean = btnClean;
        this.btnDone = btnDone;
        this.clApksHead = clApksHead;
        this.clDownloadsHead = clDownloadsHead;
        this.clEmptyHead = clEmptyHead;
        this.clLargeHead = clLargeHead;
        this.clTempHead = clTempHead;
        this.clTrashHead = clTrashHead;
        this.clUninstalledHead = clUninstalledHead;
        this.frame1 = frame1;
        this.frame111 = frame111;
        this.frame12 = frame12;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frameBanner = frameBanner;
        this.frameCleaning = frameCleaning;
        this.frameDone = frameDone;
        this.frameNative = frameNative;
        this.imageViewApksSelect = imageViewApksSelect;
        this.imageViewApksUpDown = imageViewApksUpDown;
        this.imageViewApksUpDownClick = imageViewApksUpDownClick;
        this.imageViewDownloadSelect = imageViewDownloadSelect;
        this.imageViewDownloadUpDown = imageViewDownloadUpDown;
        this.imageViewDownloadUpDownClick = imageViewDownloadUpDownClick;
        this.imageViewEmptySelect = imageViewEmptySelect;
        this.imageViewEmptyUpDown = imageViewEmptyUpDown;
        this.imageViewEmptyUpDownClick = imageViewEmptyUpDownClick;
        this.imageViewLargeSelect = imageViewLargeSelect;
        this.imageViewLargeUpDown = imageViewLargeUpDown;
        this.imageViewLargeUpDownClick = imageViewLargeUpDownClick;
        this.imageViewTempSelect = imageViewTempSelect;
        this.imageViewTempUpDown = imageViewTempUpDown;
        this.imageViewTempUpDownClick = imageViewTempUpDownClick;
        this.imageViewTrashSelect = imageViewTrashSelect;
        this.imageViewTrashUpDown = imageViewTrashUpDown;
        this.imageViewTrashUpDownClick = imageViewTrashUpDownClick;
        this.imageViewUninstalledSelect = imageViewUninstalledSelect;
        this.imageViewUninstalledUpDown = imageViewUninstalledUpDown;
        this.imageViewUninstalledUpDownClick = imageViewUninstalledUpDownClick;
        this.ivDone = ivDone;
        this.llDone = llDone;
        this.lottieEmptyFolder = lottieEmptyFolder;
        this.lottieLogtemp = lottieLogtemp;
        this.lottieTrash = lottieTrash;
        this.lottieUninstalled = lottieUninstalled;
        this.lottieUselessApks = lottieUselessApks;
        this.lottieUselessDownload = lottieUselessDownload;
        this.lottieUselessLarge = lottieUselessLarge;
        this.progressbar = progressbar;
        this.recyclerViewApks = recyclerViewApks;
        this.recyclerViewDownload = recyclerViewDownload;
        this.recyclerViewEmpty = recyclerViewEmpty;
        this.recyclerViewLarge = recyclerViewLarge;
        this.recyclerViewTemps = recyclerViewTemps;
        this.recyclerViewTrash = recyclerViewTrash;
        this.recyclerViewUninstalled = recyclerViewUninstalled;
        this.textViewApksSize = textViewApksSize;
        this.textViewDownloadSize = textViewDownloadSize;
        this.textViewEmptySize = textViewEmptySize;
        this.textViewLargeSize = textViewLargeSize;
        this.textViewTempSize = textViewTempSize;
        this.textViewTrashSize = textViewTrashSize;
        this.textViewUninstalledSize = textViewUninstalledSize;
        this.tvFileCout = tvFileCout;
        this.tvJunkFound = tvJunkFound;
        this.tvPath = tvPath;
        this.tvScan = tvScan;
        this.tvSizeFormat = tvSizeFormat;
        this.tvSizeFormat1 = tvSizeFormat1;
        this.tvSizeFormat11 = tvSizeFormat11;
        this.tvSizeNumber = tvSizeNumber;
        this.tvSizeNumber1 = tvSizeNumber1;
        this.tvSizeNumber11 = tvSizeNumber11;
        this.v = v;
        // Both aliases take btnClean, so text written through sizeText appears on the clean button
        // itself. There is no separate size label.
        this.sizeText = btnClean;
        this.cleanButton = btnClean;
        // These take the unsuffixed size views. Any code that updates the sizes through these
        // names leaves tvSizeNumber1, tvSizeNumber11 and their format views untouched.
        this.sizeValueText = tvSizeNumber;
        this.sizeUnitText = tvSizeFormat;
        // Check aliases come from the Select images, one per category, in the alias order apk,
        // temp, trash, empty, uninstall, download, large.
        this.apkCheck = imageViewApksSelect;
        this.tempCheck = imageViewTempSelect;
        this.trashCheck = imageViewTrashSelect;
        this.emptyCheck = imageViewEmptySelect;
        this.uninstallCheck = imageViewUninstalledSelect;
        this.downloadCheck = imageViewDownloadSelect;
        this.largeCheck = imageViewLargeSelect;
        // Arrow aliases take the UpDown images, never the UpDownClick ones. Changing the image
        // through an arrow name affects UpDown only.
        this.apkArrow = imageViewApksUpDown;
        this.tempArrow = imageViewTempUpDown;
        this.trashArrow = imageViewTrashUpDown;
        this.emptyArrow = imageViewEmptyUpDown;
        this.uninstallArrow = imageViewUninstalledUpDown;
        this.downloadArrow = imageViewDownloadUpDown;
        this.largeArrow = imageViewLargeUpDown;
        // Container aliases are the RecyclerViews themselves. Hiding or showing a container
        // through its alias acts on the list directly, not on a wrapper around it.
        this.apkContainer = recyclerViewApks;
        this.tempContainer = recyclerViewTemps;
        this.trashContainer = recyclerViewTrash;
        this.emptyContainer = recyclerViewEmpty;
        this.uninstallContainer = recyclerViewUninstalled;
        this.downloadContainer = recyclerViewDownload;
        this.largeContainer = recyclerViewLarge;
    }
}
