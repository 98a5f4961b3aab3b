/*
 * Shows the large files screen on the activity_picture layout and walks directory trees
 * recursively to gather files that lack an image extension. onCreate binds views to fields and
 * wires LargeToolbarListener to back and close and LargeActionListener to clean and select-all. It
 * then hands a DelayedTask to a single-thread executor, so that task runs off the main thread.
 * onCreate itself sets no adapter and toggles no list views. clearSelection resets FileItem flags
 * in StorageCleanerActivity.largeFiles, a different list from the File list that scanDirectory
 * fills.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.BaseListAdapter;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.DelayedTask;
import com.quavotix.appupdates.FileItem;
import com.quavotix.appupdates.FileListAdapter;
import com.quavotix.appupdates.LargeActionListener;
import com.quavotix.appupdates.LargeToolbarListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.RewardedAds;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class largeFileActivity extends AppUpdateBaseActivity {
   public ProgressBar progressBar;
   /**
    * onCreate does not assign it; clearSelection refreshes it only when it is non-null.
    */
   public FileListAdapter adapter;
   public static final int defaultCount = 0;
   public boolean adsLoaded = false;
   public TextView titleText;
   public ImageView backButton;
   public ImageView closeButton;
   public ConstraintLayout emptyView;
   public RecyclerView recyclerView;
   public LinearLayout cleanButton;

   public ImageView selectAllButton;
   public LinearLayout selectAllBar;
   public TextView sizeText;
   public ArrayList<FileItem> selectedItems = new ArrayList();
   public long totalSize = 0L;

   public boolean bannerShown = false;
   /**
    * Matched against the lowercased extension, so "photo.JPG" is treated as an image too.
    */
   public final String[] imageExtensions = new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp"};
   /**
    * Root of primary shared storage, read once when the activity object is constructed.
    */
   public final File externalStorage;
   /**
    * scanDirectory only appends, so entries from earlier calls stay and scanning the same tree
    * twice lists each file twice.
    */
   public final ArrayList<File> largeFiles = new ArrayList();

   public largeFileActivity() {
      this.externalStorage = Environment.getExternalStorageDirectory();
   }

   /**
    * Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1,073,741,824
    * gives "1.00 GB", 1023 gives "1023.00 B", and 0 gives "0.00 B".
    */
   public static String formatSize(long size) {
      String[] units = new String[]{"B", "KB", "MB", "GB"};
      int unitIndex = 0;

      double value;
      for(value = (double)size; value >= 1024.0 && unitIndex < 3; ++unitIndex) {
         value /= 1024.0;
      }

      return String.format("%.2f %s", value, units[unitIndex]);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      // The context returned by LocaleHelper.onAttach(newBase, "en") becomes the base context, so
      // resources resolve through it from the start.
      super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 101 with RESULT_OK is handled. A missing "currentpos" extra is
      // treated as 0.
      if (requestCode == 101 && resultCode == RESULT_OK) {
         boolean isChange = data.getBooleanExtra("isChange", false);
         int pos = data.getIntExtra("currentpos", defaultCount);
         if (isChange) {
            this.adapter.updateItem(pos);
         }
      }

   }

   @Override
   public final void onBackPressed() {
      // clearSelection runs after the superclass call, so the shared largeFiles flags are reset as
      // the screen is left.
      super.onBackPressed();
      this.clearSelection();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This layout also backs the downloads screen; the large_files title set next tells them
      // apart.
      this.setContentView(R.layout.activity_picture);
      this.selectAllBar = findViewById(R.id.ll_all_select);
      this.titleText = findViewById(R.id.text_title);
      this.titleText.setText(this.getResources().getString(R.string.large_files));
      new RewardedAds(this).loadRewardedAd();
      this.backButton = findViewById(R.id.imgBack);
      this.closeButton = findViewById(R.id.imgClose);
      this.backButton.setOnClickListener(new LargeToolbarListener(this, 0));
      this.closeButton.setOnClickListener(new LargeToolbarListener(this, 1));
      this.selectedItems = new ArrayList();
      this.emptyView = findViewById(R.id.emptyView);
      this.recyclerView = findViewById(R.id.picture_recycler);
      this.cleanButton = findViewById(R.id.btnCleanStorage);
      this.selectAllButton = findViewById(R.id.imgAllSelect);
      this.progressBar = this.findViewById(R.id.progressbar);
      this.sizeText = findViewById(R.id.tvUninstallSize);
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setItemViewCacheSize(20);
      this.recyclerView.setDrawingCacheEnabled(true);
      this.recyclerView.setDrawingCacheQuality(1048576);
      // The single-thread executor runs DelayedTask, built with 15 and this activity, on its own
      // thread. shutdown right after execute still lets that task finish but accepts no further
      // work.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.execute(new DelayedTask(15, this));
      executor.shutdown();
      // The listeners are attached without waiting for the task, so they can be live before it
      // completes.
      this.cleanButton.setOnClickListener(new LargeActionListener(this, defaultCount));
      this.selectAllButton.setOnClickListener(new LargeActionListener(this, 1));
   }

   @Override
   public final void onResume() {
      // The language saved under "selectedlanguage" is read, with "" if unset, and applied before
      // super.onResume.
      SharedPreferences sharedPreferences = this.getSharedPreferences("language", MODE_PRIVATE);
      String language = sharedPreferences.getString("selectedlanguage", "");
      LocaleHelper.setLocale(this, language);
      super.onResume();
   }

   public final void clearSelection() {
      this.selectAllButton.setImageResource(R.drawable.ic_select_all);
      ArrayList files = StorageCleanerActivity.largeFiles;
      // This clears flags on StorageCleanerActivity.largeFiles. With a null or empty list only the
      // select-all icon changes.
      if (files != null && files.size() > 0) {
         // The size is re-read on each pass; set flags are only cleared, never set.
         for(int i = 0; i < StorageCleanerActivity.largeFiles.size(); ++i) {
            if (((FileItem)StorageCleanerActivity.largeFiles.get(i)).selected) {
               ((FileItem)StorageCleanerActivity.largeFiles.get(i)).selected = false;
            }
         }

         // selectedItems is emptied only when the shared list has items.
         this.selectedItems.clear();
         this.selectedItems.size();
         this.cleanButton.setVisibility(View.GONE);
         BaseListAdapter currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.refresh();
         }

         this.backButton.setVisibility(View.VISIBLE);
         this.closeButton.setVisibility(View.GONE);
         this.titleText.setText(this.getResources().getString(R.string.large_files));
      }

   }

   // Recursively collects every file under the directory whose extension is not an image extension.
   public final void scanDirectory(File directory) {
      // listFiles returns null when the path is not a directory or cannot be read, so such paths
      // add nothing and raise no error.
      File[] files = directory.listFiles();
      if (files != null) {
         for(File file : files) {
            if (file.isDirectory()) {
               // Recursion depth follows the directory nesting, and each subdirectory is fully
               // walked before later siblings.
               this.scanDirectory(file);
            } else {
               int dotIndex = file.getName().lastIndexOf(".");
               String extension = "";
               // Because dotIndex must be above 0, a name with no dot or only a leading dot, such
               // as ".hidden", keeps an empty extension; that is not in the list, so the file is
               // collected.
               if (dotIndex > 0) {
                  // Only the last dot counts, so "backup.tar.gz" yields ".gz" and is collected.
                  extension = file.getName().substring(dotIndex).toLowerCase(Locale.ROOT);
               }

               // The match is exact against the five listed extensions, so ".webp" or ".jpe" files
               // are collected like any other.
               List<String> imageExtensionsList = Arrays.asList(this.imageExtensions);
               if (!imageExtensionsList.contains(extension)) {
                  this.largeFiles.add(file);
               }
            }
         }
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
   }
}
