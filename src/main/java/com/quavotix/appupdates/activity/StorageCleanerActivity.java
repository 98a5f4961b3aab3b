/*
 * Shows how much storage six file categories use (photos, videos, audio, documents, large files
 * and downloads) and wires a click handler to each category's card. onCreate binds the layout by
 * hand, chooses between a native ad and a banner, asks for all-files access on API 30 and up, and
 * starts a StorageCleanerRunnable on a background thread. The category lists are static, so they
 * are shared by every instance and outlive a recreated activity. Each onResume totals the byte
 * sizes held in those lists, formats them with formatSize and writes them into the binding's text
 * views. scanDirectory walks a directory tree on its own and adds every file without an image
 * extension to nonImageFiles.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.NativeAdObserver;
import com.quavotix.appupdates.AudioItem;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.FileItem;
import com.quavotix.appupdates.open.Myapplication;
import com.quavotix.appupdates.StringUtils;
import com.quavotix.appupdates.ActivityStorageCleanerBinding;
import com.quavotix.appupdates.utils.PieChartView;
import com.quavotix.appupdates.PhotoItem;
import com.quavotix.appupdates.ViewFinder;
import com.quavotix.appupdates.StorageCleanerClickListener;
import com.quavotix.appupdates.StorageCleanerRunnable;
import com.quavotix.appupdates.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity fixes its base context to English in attachBaseContext and switches to the saved
 * language in onResume. binding is only set in onCreate, and onResume writes through it, so the
 * normal lifecycle order (onCreate before onResume) is required.
 */
public final class StorageCleanerActivity extends AppUpdateBaseActivity {

    /**
     * Static, untyped lists, one per category. onResume casts their elements: photos to PhotoItem,
     * videos to VideoItem, audios to AudioItem, and documents, largeFiles and downloads to
     * FileItem. An element of any other type makes that cast throw. Being static, their contents
     * are shared across instances and stay after the activity is destroyed.
     */
    public static ArrayList photos = new ArrayList();
    public static ArrayList videos = new ArrayList();
    public static ArrayList audios = new ArrayList();
    public static ArrayList documents = new ArrayList();
    public static ArrayList largeFiles = new ArrayList();
    public static ArrayList downloads = new ArrayList();

    /**
     * Byte totals for each category. onResume recomputes them from the static lists each time, and
     * the formatted strings below come from these totals.
     */
    public long photosSize1;

    public long videosSize1;

    public long audiosSize1;

    public long documentsSize1;

    public long largeFilesSize1;

    public long downloadsSize1;

    public float photosAngle;

    public float videosAngle;

    public float audiosAngle;

    public float documentsAngle;

    public float largeFilesAngle;

    public float downloadsAngle;

    public boolean scanStarted;
    public boolean backPressed;
    /**
     * Built in onCreate from views that have all been checked for null. It stays null until then.
     */
    public ActivityStorageCleanerBinding binding;

    /**
     * Lowercase, each with a leading dot. scanDirectory compares them against the lowercased text
     * from the last dot of a file name.
     */
    public final String[] imageExtensions = new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp"};

    /**
     * Both directories are resolved once, when the activity object is constructed. That happens
     * before onCreate and before any storage permission is granted.
     */
    public final File externalStorageDir = Environment.getExternalStorageDirectory();
    public final File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    public final ArrayList<File> imageFiles = new ArrayList<>();
    // Files found by scanDirectory whose extension is not an image extension
    public final ArrayList<File> nonImageFiles = new ArrayList<>();

    /**
     * Empty until the first onResume fills them from the totals. A category whose list is null
     * keeps its previous string.
     */
    public String photosSize = "";
    public String videosSize = "";
    public String audiosSize = "";
    public String documentsSize = "";
    public String largeFilesSize = "";
    public String downloadsSize = "";

    public float photosRatio = 0.5f;
    public float videosRatio = 0.5f;
    public float audiosRatio = 0.5f;
    public float documentsRatio = 0.5f;
    public float largeFilesRatio = 0.5f;
    public float downloadsRatio = 0.5f;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped with an English locale before super receives it, so
        // resources load through the wrapped context from the start. onResume later applies the
        // language saved by the user.
        final Context wrappedContext = LocaleHelper.onAttach(newBase, "en");
        super .attachBaseContext(wrappedContext);
    }

    @Override
    public final void onBackPressed() {
        // The flag is set before the ad handling and before super, which closes the activity by
        // default.
        this.backPressed = true;
        if (new AdsPreferences(this).isStorageCleanerNativeAdsOn()) {
            // Runs only when the native ad setting is on, which is the same condition under which
            // onCreate shows the native ad card.
            nativeAdsEmpty();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root can be cast and passed
        // to setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_storage_cleaner, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // skips to the throw at the end, and i then names the first missing view. For example, if
        // cardVideo is absent, every lookup before it succeeds, i equals R.id.cardVideo, and the
        // message ends with that resource name.
        int i = R.id.app_lottie;
        ImageView appLottie = (ImageView) ViewFinder.findChildViewById(view, R.id.app_lottie);
        if (appLottie != null) {
            i = R.id.bottoms;
            // This view is required to exist but is not kept or passed to the binding.
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.bottoms) != null) {
                i = R.id.btn_back;
                ImageView btnBack = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_back);
                if (btnBack != null) {
                    i = R.id.cardAudio;
                    LinearLayout cardAudio = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardAudio);
                    if (cardAudio != null) {
                        i = R.id.cardDocuments;
                        LinearLayout cardDocuments = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardDocuments);
                        if (cardDocuments != null) {
                            i = R.id.cardDownloads;
                            LinearLayout cardDownloads = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardDownloads);
                            if (cardDownloads != null) {
                                i = R.id.cardImages;
                                LinearLayout cardImages = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardImages);
                                if (cardImages != null) {
                                    i = R.id.cardLargeFiles;
                                    LinearLayout cardLargeFiles = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardLargeFiles);
                                    if (cardLargeFiles != null) {
                                        i = R.id.cardVideo;
                                        LinearLayout cardVideo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cardVideo);
                                        if (cardVideo != null) {
                                            i = R.id.cardViewADs;
                                            MaterialCardView cardViewAds = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cardViewADs);
                                            if (cardViewAds != null) {
                                                i = R.id.constraint;
                                                ConstraintLayout constraint = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraint);
                                                if (constraint != null) {
                                                    i = R.id.frame_banner;
                                                    FrameLayout frameBanner = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_banner);
                                                    if (frameBanner != null) {
                                                        i = R.id.frameNative;
                                                        FrameLayout frameNative = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frameNative);
                                                        if (frameNative != null) {
                                                            i = R.id.llToolbar;
                                                            RelativeLayout llToolbar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.llToolbar);
                                                            if (llToolbar != null) {
                                                                i = R.id.memoryProgress;
                                                                PieChartView memoryProgress = (PieChartView) ViewFinder.findChildViewById(view, R.id.memoryProgress);
                                                                if (memoryProgress != null) {
                                                                    i = R.id.native_ad_PE_pkms_small;
                                                                    FrameLayout nativeAdPkmsSmall = (FrameLayout) ViewFinder.findChildViewById(view, R.id.native_ad_PE_pkms_small);
                                                                    if (nativeAdPkmsSmall != null) {
                                                                        i = R.id.progressbar;
                                                                        RelativeLayout progressbar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.progressbar);
                                                                        if (progressbar != null) {
                                                                            i = R.id.text_title;
                                                                            TextView textTitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_title);
                                                                            if (textTitle != null) {
                                                                                i = R.id.tvAudioSize;
                                                                                TextView tvAudioSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvAudioSize);
                                                                                if (tvAudioSize != null) {
                                                                                    i = R.id.tvDocumentsSize;
                                                                                    TextView tvDocumentsSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvDocumentsSize);
                                                                                    if (tvDocumentsSize != null) {
                                                                                        i = R.id.tvDownloadSize;
                                                                                        TextView tvDownloadSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvDownloadSize);
                                                                                        if (tvDownloadSize != null) {
                                                                                            i = R.id.tvImageSize;
                                                                                            TextView tvImageSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvImageSize);
                                                                                            if (tvImageSize != null) {
                                                                                                i = R.id.tvLargeFileSize;
                                                                                                TextView tvLargeFileSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvLargeFileSize);
                                                                                                if (tvLargeFileSize != null) {
                                                                                                    i = R.id.tv_size_format;
                                                                                                    TextView tvSizeFormat = (TextView) ViewFinder.findChildViewById(view, R.id.tv_size_format);
                                                                                                    if (tvSizeFormat != null) {
                                                                                                        i = R.id.tv_size_number;
                                                                                                        TextView tvSizeNumber = (TextView) ViewFinder.findChildViewById(view, R.id.tv_size_number);
                                                                                                        if (tvSizeNumber != null) {
                                                                                                            i = R.id.tv_total_size;
                                                                                                            TextView tvTotalSize = (TextView) ViewFinder.findChildViewById(view, R.id.tv_total_size);
                                                                                                            if (tvTotalSize != null) {
                                                                                                                i = R.id.tvVideoSize;
                                                                                                                TextView tvVideoSize = (TextView) ViewFinder.findChildViewById(view, R.id.tvVideoSize);
                                                                                                                if (tvVideoSize != null) {

                                                                                                                    // The layout's root must be a RelativeLayout, or
                                                                                                                    // this cast fails after all the child checks have
                                                                                                                    // passed.
                                                                                                                    RelativeLayout root = (RelativeLayout) view;

                                                                                                                    // The constructor arguments follow the order of the
                                                                                                                    // lookups above, after the root. bottoms is the one
                                                                                                                    // checked view left out.
                                                                                                                    this.binding = new ActivityStorageCleanerBinding(root,
                                                                                                                            appLottie,
                                                                                                                            btnBack,
                                                                                                                            cardAudio,
                                                                                                                            cardDocuments,
                                                                                                                            cardDownloads,
                                                                                                                            cardImages,
                                                                                                                            cardLargeFiles,
                                                                                                                            cardVideo,
                                                                                                                            cardViewAds,
                                                                                                                            constraint,
                                                                                                                            frameBanner,
                                                                                                                            frameNative,
                                                                                                                            llToolbar,
                                                                                                                            memoryProgress,
                                                                                                                            nativeAdPkmsSmall,
                                                                                                                            progressbar,
                                                                                                                            textTitle,
                                                                                                                            tvAudioSize,
                                                                                                                            tvDocumentsSize,
                                                                                                                            tvDownloadSize,
                                                                                                                            tvImageSize,
                                                                                                                            tvLargeFileSize,
                                                                                                                            tvSizeFormat,
                                                                                                                            tvSizeNumber,
                                                                                                                            tvTotalSize,
                                                                                                                            tvVideoSize
                                                                                                                    );
                                                                                                                    // Everything below runs only once the content view
                                                                                                                    // is set, because the findViewById calls search the
                                                                                                                    // window's view hierarchy.
                                                                                                                    this.setContentView(root);
                                                                                                                    FrameLayout frameBanner1 = (FrameLayout) this.findViewById(R.id.frame_banner);
                                                                                                                    MaterialCardView cardViewAds1 = (MaterialCardView) this.findViewById(R.id.cardViewADs);
                                                                                                                    FrameLayout frameNative1 = (FrameLayout) this.findViewById(R.id.frameNative);
                                                                                                                    // adsDivider is not among the checked views, so
                                                                                                                    // findViewById gives null if the layout lacks it. It
                                                                                                                    // is only passed on to loadSmallBannerADs.
                                                                                                                    View findViewById4 = this.findViewById(R.id.adsDivider);
                                                                                                                    // Exactly one ad surface is used. With the native ad
                                                                                                                    // setting on, the banner frame is hidden and the
                                                                                                                    // card is shown. Otherwise the card is hidden and a
                                                                                                                    // banner goes into frameBanner1.
                                                                                                                    if (new AdsPreferences(this).isStorageCleanerNativeAdsOn()) {
                                                                                                                        frameBanner1.setVisibility(View.GONE);
                                                                                                                        NativeAds nativeAds = new NativeAds(this);
                                                                                                                        cardViewAds1.setVisibility(View.VISIBLE);
                                                                                                                        // The native frame first shows a loading layout. The
                                                                                                                        // observer registered next is tied to this activity
                                                                                                                        // as lifecycle owner and gets the ad, the frame and
                                                                                                                        // the card to update.
                                                                                                                        nativeAds.showLoadingLayoutNative(frameNative1, NativeType.BOTTOM);
                                                                                                                        Myapplication.adLoadedState.observe(this, new NativeAdObserver(this, nativeAds, frameNative1, cardViewAds1, 6));
                                                                                                                    } else {
                                                                                                                        cardViewAds1.setVisibility(View.GONE);
                                                                                                                        this.loadSmallBannerADs(frameBanner1, findViewById4);
                                                                                                                    }

                                                                                                                    ((ImageView) binding.btnBack).setOnClickListener(new StorageCleanerClickListener(this, 0));
                                                                                                                    ((TextView) binding.textTitle).setText(this.getString(R.string.storage_cleaner));
                                                                                                                    ((PieChartView) binding.memoryProgress).setCenterColor(R.color.appbg);

                                                                                                                    // From API 30 the scan needs all-files access.
                                                                                                                    // Without it, the settings screen for this package
                                                                                                                    // is opened with request code 1000. The scan below
                                                                                                                    // still starts at once, and runs again when that
                                                                                                                    // screen returns (onActivityResult).
                                                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                                                                                                        // isExternalStorageManager reports whether this app
                                                                                                                        // already holds all-files access. When it does, no
                                                                                                                        // settings screen is opened.
                                                                                                                        if (!Environment.isExternalStorageManager()) {
                                                                                                                            Intent intent = new Intent(
                                                                                                                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                                                                                                            // The package URI points the settings screen at this
                                                                                                                            // app's own entry.
                                                                                                                            intent.setData(Uri.fromParts("package", getPackageName(), null));

                                                                                                                            // The request code 1000 is what onActivityResult
                                                                                                                            // checks to start a rescan.
                                                                                                                            startActivityForResult(intent, 1000);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // A new single-thread executor runs one
                                                                                                                    // StorageCleanerRunnable built with this activity
                                                                                                                    // and argument 0. shutdown lets that task finish and
                                                                                                                    // then lets the thread end, without waiting here.
                                                                                                                    // Each run gets its own executor, so a rescan
                                                                                                                    // started by onActivityResult can run at the same
                                                                                                                    // time as this one.
                                                                                                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                                                                                                    executor.execute(new StorageCleanerRunnable(this, 0));
                                                                                                                    executor.shutdown();


                                                                                                                    ((LinearLayout) binding.cardImages).setOnClickListener(new StorageCleanerClickListener(this, 1));
                                                                                                                    ((LinearLayout) binding.cardVideo).setOnClickListener(new StorageCleanerClickListener(this, 2));

                                                                                                                    ((LinearLayout) binding.cardAudio).setOnClickListener(new StorageCleanerClickListener(this, 3));
                                                                                                                    ((LinearLayout) binding.cardDocuments).setOnClickListener(new StorageCleanerClickListener(this, 4));
                                                                                                                    ((LinearLayout) binding.cardLargeFiles).setOnClickListener(new StorageCleanerClickListener(this, 5));
                                                                                                                    ((LinearLayout) binding.cardDownloads).setOnClickListener(new StorageCleanerClickListener(this, 6));
                                                                                                                    // This return is the only way out of onCreate
                                                                                                                    // without an exception.
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing. getResourceName turns the ID in
        // i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not checked, so the rescan runs even when the user returns
        // without granting access.
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files access screen: scan again, now with the access it granted.
        if (requestCode == 1000) {
            // Like onCreate, this starts its own executor, runs one task and shuts down. The task
            // itself keeps running after shutdown.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new StorageCleanerRunnable(this, 0));
            executor.shutdown();
        }
    }

    @Override
    public final void onResume() {
        // The saved language is read from the private preferences file "language" under the key
        // "selectedlanguage", with an empty default. It is applied before the sizes are formatted
        // and written.
        LocaleHelper.setLocale(this, this.getSharedPreferences("language", MODE_PRIVATE).getString("selectedlanguage", ""));
        // For each category with a non-null list, the total is reset to zero and then the size of
        // every item is added. For example, two photos of 1024 and 512 bytes give 1536, which
        // formatSize shows as "1.50 KB". An empty list gives "0.00 B".
        if (photos != null) {
            this.photosSize1 = 0;
            if ((photos != null) && (photos.size() > 0)) {
                int i = 0;
                // The list size is read once, into m, before the loop starts.
                for (int m = StorageCleanerActivity.photos.size(); i < m; ++i) {
                    this.photosSize1 += ((PhotoItem) StorageCleanerActivity.photos.get(i)).size;
                }
            }
            this.photosSize = this.formatSize(this.photosSize1);
        }

        if (StorageCleanerActivity.videos != null) {
            this.videosSize1 = 0;
            if ((StorageCleanerActivity.videos != null) && (StorageCleanerActivity.videos.size() > 0)) {
                int i = 0;
                for (int m = StorageCleanerActivity.videos.size(); i < m; ++i) {
                    this.videosSize1 += ((VideoItem) StorageCleanerActivity.videos.get(i)).size;
                }
            }
            this.videosSize = this.formatSize(this.videosSize1);
        }

        if (StorageCleanerActivity.audios != null) {
            this.audiosSize1 = 0;
            if ((StorageCleanerActivity.audios != null) && (StorageCleanerActivity.audios.size() > 0)) {
                int i = 0;
                for (int m = StorageCleanerActivity.audios.size(); i < m; ++i) {
                    this.audiosSize1 += ((AudioItem) StorageCleanerActivity.audios.get(i)).size;
                }
            }
            this.audiosSize = this.formatSize(this.audiosSize1);
        }

        if (StorageCleanerActivity.documents != null) {
            this.documentsSize1 = 0;
            if ((StorageCleanerActivity.documents != null) && (StorageCleanerActivity.documents.size() > 0)) {
                int i = 0;
                for (int m = StorageCleanerActivity.documents.size(); i < m; ++i) {
                    this.documentsSize1 += ((FileItem) StorageCleanerActivity.documents.get(i)).size;
                }
            }
            this.documentsSize = this.formatSize(this.documentsSize1);
        }

        // Unlike the other five categories, largeFiles has no outer null guard. The total is reset
        // and formatted every time, so a null list shows "0.00 B" instead of keeping the old
        // string.
        this.largeFilesSize1 = 0;
        if ((StorageCleanerActivity.largeFiles != null) && (StorageCleanerActivity.largeFiles.size() > 0)) {
            int i = 0;
            for (int m = StorageCleanerActivity.largeFiles.size(); i < m; ++i) {
                this.largeFilesSize1 += ((FileItem) StorageCleanerActivity.largeFiles.get(i)).size;
            }
        }
        this.largeFilesSize = this.formatSize(this.largeFilesSize1);

        if (StorageCleanerActivity.downloads != null) {
            this.downloadsSize1 = 0;
            if ((StorageCleanerActivity.downloads != null) && (StorageCleanerActivity.downloads.size() > 0)) {
                int i = 0;
                for (int m = StorageCleanerActivity.downloads.size(); i < m; ++i) {
                    this.downloadsSize1 += ((FileItem) StorageCleanerActivity.downloads.get(i)).size;
                }
            }
            this.downloadsSize = this.formatSize(this.downloadsSize1);
        }
        ((TextView) binding.tvImageSize).setText(this.photosSize);
        ((TextView) binding.tvVideoSize).setText(this.videosSize);
        ((TextView) binding.tvAudioSize).setText(this.audiosSize);
        ((TextView) binding.tvDocumentsSize).setText(this.documentsSize);
        ((TextView) binding.tvLargeFileSize).setText(this.largeFilesSize);
        ((TextView) binding.tvDownloadSize).setText(this.downloadsSize);


        // super.onResume runs last, after the locale and the size texts have been updated.
        super .onResume();
    }

    // Formats a byte count with two decimals in B, KB, MB or GB
    public final String formatSize(long size) {
        // The position in units matches the number of divisions by 1024, so the loop's limit of 3
        // is the last index, GB.
        String[] units = new String[]{"B", "KB", "MB", "GB"};
        // The value is converted to double so that repeated division keeps the fraction. Zero and
        // negative values skip the loop, and -5, for example, gives "-5.00 B".
        double sz = (double) size;
        int unitIndex = 0;

        // The loop divides while the value is 1024 or more and stops at GB. Exactly
        // 1024 gives "1.00 KB", while 1536 becomes "1.50 KB". 5368709120 becomes "5.00 GB", and
        // 2 TB is shown as "2048.00 GB".
        while (sz >= 1024.0 && unitIndex < 3) {
            sz /= 1024.0;
            unitIndex++;
        }

        // String.format without a Locale uses the default locale, so the decimal separator follows
        // it. For example, 1536 may appear as "1,50 KB".
        String format = "%.2f %s";
        Object[] objectArray = new Object[]{sz, units[unitIndex]};
        // The copy has the same two elements as the array, the scaled value and its unit name.
        return String.format(format, Arrays.copyOf(objectArray, 2));
    }

    // Recursively collects every file whose extension is not an image extension
    public final void scanDirectory(File directory) {
        // listFiles gives null when the path is not a readable directory or listing fails. Such a
        // directory is skipped silently, along with everything under it.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Subdirectories are handled depth-first with recursion, so stack depth grows with
                // how deeply the tree is nested.
                if (file.isDirectory()) {
                    this.scanDirectory(file);
                } else {
                    String name = file.getName();
                    // The result is used as the start index of the extension within name.
                    int lastIndexOfExtension = StringUtils.lastIndexOf(name, ".", 6);


                    // Only an index above 0 gives an extension. An index of 5 in "notes.txt" gives
                    // ".txt". An index of 0, as in a name that starts with its only dot, or a
                    // negative index, gives "", and that never matches an image extension.
                    String fileExtension = lastIndexOfExtension > 0 ? name.substring(lastIndexOfExtension).toLowerCase(Locale.ROOT) : "";

                    // A fixed-size list view over a copy of imageExtensions is built for each
                    // file, only so that contains can be used. The match is exact, so ".jpeg"
                    // matches but ".jpe" does not.
                    List<String> stringList = Arrays.asList(Arrays.copyOf(imageExtensions, imageExtensions.length));

                    // The extension is lowercased first, so "photo.JPG" is treated as an image too.
                    if (!stringList.contains(fileExtension)) {
                        // Added in the order the files were visited. Nothing in the shown code
                        // clears nonImageFiles, so calling scanDirectory again appends to the
                        // earlier results.
                        nonImageFiles.add(file);
                    }
                }
            }
        }
    }


}
