/*
 * Groups the storage cleaner screen's views in one immutable holder. A caller looks up each view
 * and passes all 27 to the constructor, and every field stays fixed after that. There is no
 * getRoot; callers read rootView directly because it is public. The class only stores references:
 * it inflates nothing and looks nothing up itself.
 */
package com.quavotix.appupdates;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.appupdates.utils.PieChartView;

/** View binding of activity_storage_cleaner, built by StorageCleanerActivity from its lookups. */
public final class ActivityStorageCleanerBinding {
    public final RelativeLayout rootView;
    /**
     * Typed as a plain ImageView, so only ImageView methods are available on it without a cast.
     */
    public final ImageView appLottie;
    public final ImageView btnBack;
    /**
     * Six category cards share the LinearLayout type, as do the nine TextViews below. The compiler
     * cannot catch two of them passed in swapped order.
     */
    public final LinearLayout cardAudio;
    public final LinearLayout cardDocuments;
    public final LinearLayout cardDownloads;
    public final LinearLayout cardImages;
    public final LinearLayout cardLargeFiles;
    public final LinearLayout cardVideo;
    public final MaterialCardView cardViewAds;
    public final ConstraintLayout constraint;
    public final FrameLayout frameBanner;
    public final FrameLayout frameNative;
    public final RelativeLayout llToolbar;
    /**
     * A custom PieChartView rather than a framework progress bar, so its drawing and value-setting
     * come from that class.
     */
    public final PieChartView memoryProgress;
    public final FrameLayout nativeAdPkmsSmall;
    /**
     * A RelativeLayout container, not an android ProgressBar, so it is toggled as a view, not
     * given progress values.
     */
    public final RelativeLayout progressbar;
    public final TextView textTitle;
    public final TextView tvAudioSize;
    public final TextView tvDocumentsSize;
    public final TextView tvDownloadSize;
    public final TextView tvImageSize;
    public final TextView tvLargeFileSize;
    public final TextView tvSizeFormat;
    public final TextView tvSizeNumber;
    public final TextView tvTotalSize;
    public final TextView tvVideoSize;

    /**
     * Parameters are positional and matched only by order against the field list. Nothing is
     * null-checked, so a missing view becomes a null field that fails only when it is used.
     */
    public ActivityStorageCleanerBinding(RelativeLayout rootView,
            ImageView appLottie,
            ImageView btnBack,
            LinearLayout cardAudio,
            LinearLayout cardDocuments,
            LinearLayout cardDownloads,
            LinearLayout cardImages,
            LinearLayout cardLargeFiles,
            LinearLayout cardVideo,
            MaterialCardView cardViewAds,
            ConstraintLayout constraint,
            FrameLayout frameBanner,
            FrameLayout frameNative,
            RelativeLayout llToolbar,
            PieChartView memoryProgress,
            FrameLayout nativeAdPkmsSmall,
            RelativeLayout progressbar,
            TextView textTitle,
            TextView tvAudioSize,
            TextView tvDocumentsSize,
            TextView tvDownloadSize,
            TextView tvImageSize,
            TextView tvLargeFileSize,
            TextView tvSizeFormat,
            TextView tvSizeNumber,
            TextView tvTotalSize,
            TextView tvVideoSize) {
        this.rootView = rootView;
        this.appLottie = appLottie;
        this.btnBack = btnBack;
        this.cardAudio = cardAudio;
        this.cardDocuments = cardDocuments;
        this.cardDownloads = cardDownloads;
        this.cardImages = cardImages;
        this.cardLargeFiles = cardLargeFiles;
        this.cardVideo = cardVideo;
        this.cardViewAds = cardViewAds;
        this.constraint = constraint;
        this.frameBanner = frameBanner;
        this.frameNative = frameNative;
        this.llToolbar = llToolbar;
        this.memoryProgress = memoryProgress;
        this.nativeAdPkmsSmall = nativeAdPkmsSmall;
        this.progressbar = progressbar;
        this.textTitle = textTitle;
        this.tvAudioSize = tvAudioSize;
        this.tvDocumentsSize = tvDocumentsSize;
        this.tvDownloadSize = tvDownloadSize;
        this.tvImageSize = tvImageSize;
        this.tvLargeFileSize = tvLargeFileSize;
        this.tvSizeFormat = tvSizeFormat;
        this.tvSizeNumber = tvSizeNumber;
        this.tvTotalSize = tvTotalSize;
        this.tvVideoSize = tvVideoSize;
    }
}
