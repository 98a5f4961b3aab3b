/*
 * Lists the download entries from the static StorageCleanerActivity.downloads list for selection,
 * on the activity_picture layout with views looked up by id. onCreate stores each view in a field.
 * It attaches ToolbarClickListener to back and close and CleanActionListener to clean and
 * select-all, each given a different int, and builds a FileListAdapter only when the list has
 * items. The screen then shows either the select-all bar with the list or the empty view.
 * clearSelection and onBackPressed dereference those view fields, so they rely on onCreate having
 * run.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.BaseListAdapter;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.CleanActionListener;
import com.quavotix.appupdates.FileItem;
import com.quavotix.appupdates.FileListAdapter;
import com.quavotix.appupdates.ItemSelectListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ToolbarClickListener;
import com.quavotix.appupdates.ads.RewardedAds;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.util.ArrayList;

/**
 * Shows StorageCleanerActivity.downloads under the downloads title. Selection is stored on the
 * shared FileItem objects, so it persists across visits until clearSelection runs.
 */
public class downloadFilesActivity extends AppUpdateBaseActivity {
   /**
    * Default for the "currentpos" extra, and also the int given to the clean button's listener.
    */
   public static final int defaultCount = 0;
   public boolean adsLoaded = false;
   /**
    * Guards the banner request so loadSmallBannerADs runs at most once per instance.
    */
   public boolean bannerShown;
   /**
    * Null unless downloads had items during onCreate; clearSelection checks it before refreshing.
    */
   public FileListAdapter adapter;
   /**
    * Each view field is assigned by findViewById in onCreate and is null before that.
    */
   public TextView titleText;
   public ImageView backButton;
   public ImageView closeButton;
   public ConstraintLayout emptyView;
   public RecyclerView recyclerView;
   public LinearLayout cleanButton;

   public ImageView selectAllButton;
   public LinearLayout selectAllBar;
   public TextView sizeText;
   /**
    * onCreate replaces this list with a new one, so the initial list is not the one in use after
    * creation.
    */
   public ArrayList<FileItem> selectedItems = new ArrayList();
   public long totalSize = 0L;

   public downloadFilesActivity() {
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      new ArrayList();
      this.bannerShown = false;
   }

   /**
    * Same scaling as the other screens. For example, 3,145,728 bytes gives "3.00 MB", and anything
    * below 1024 stays in B. The decimal separator follows the default locale.
    */
   public static String formatSize(long size) {
      String[] units = new String[]{"B", "KB", "MB", "GB"};
      int unitIndex = 0;

      double value;
      for(value = (double)size; value >= 1024.0 && unitIndex < 3; ++unitIndex) {
         value /= 1024.0;
      }

      // Negative sizes are below 1024 and stay in B, so -5 gives "-5.00 B". Scaling stops at GB,
      // so 1,099,511,627,776 bytes gives "1024.00 GB".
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
      // Only request code 101 with RESULT_OK triggers an update. A missing "currentpos" extra
      // falls back to 0.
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
      // clearSelection runs after the superclass call and uses the view fields, which onCreate
      // must already have set.
      super.onBackPressed();
      this.clearSelection();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // activity_picture also backs the large files screen; this screen puts the downloads title
      // on it.
      this.setContentView(R.layout.activity_picture);
      // A fresh RewardedAds is constructed for this activity and asked to load right away.
      new RewardedAds(this).loadRewardedAd();
      this.selectedItems = new ArrayList();
      this.titleText = findViewById(R.id.text_title);
      this.selectAllBar = findViewById(R.id.ll_all_select);
      this.titleText.setText(R.string.downloads);
      this.backButton = findViewById(R.id.imgBack);
      this.closeButton = findViewById(R.id.imgClose);
      this.backButton.setOnClickListener(new ToolbarClickListener(this, 0));
      this.closeButton.setOnClickListener(new ToolbarClickListener(this, 1));
      this.emptyView = findViewById(R.id.emptyView);
      this.recyclerView = findViewById(R.id.picture_recycler);
      this.cleanButton = findViewById(R.id.btnCleanStorage);
      this.sizeText = findViewById(R.id.tvUninstallSize);
      this.selectAllButton = findViewById(R.id.imgAllSelect);
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setItemViewCacheSize(20);
      this.recyclerView.setDrawingCacheEnabled(true);
      this.recyclerView.setDrawingCacheQuality(1048576);
      ItemSelectListener selectListener = new ItemSelectListener(this);
      ArrayList files = StorageCleanerActivity.downloads;
      // With a null or empty list no adapter is set, and adapter stays null.
      if (files != null && files.size() > 0) {
         this.adapter = new FileListAdapter(this, StorageCleanerActivity.downloads, selectListener, 2);
         RecyclerView list = this.recyclerView;
         list.setAdapter(this.adapter);
      }

      ArrayList fileList = StorageCleanerActivity.downloads;
      if (fileList != null && fileList.size() > 0) {
         // bannerShown keeps the banner request to one per instance.
         if (!this.bannerShown) {
            this.bannerShown = true;
            FrameLayout frameNative = this.findViewById(R.id.frame_native);
            View adsDivider = this.findViewById(R.id.adsDivider);
            this.loadSmallBannerADs(frameNative, adsDivider);
         }

         // The list and the empty view are always shown opposite each other.
         this.selectAllBar.setVisibility(View.VISIBLE);
         this.emptyView.setVisibility(View.GONE);
         this.recyclerView.setVisibility(View.VISIBLE);
      } else {
         this.selectAllBar.setVisibility(View.GONE);
         this.emptyView.setVisibility(View.VISIBLE);
         this.recyclerView.setVisibility(View.GONE);
      }

      // Both listeners are attached whether or not the list is empty.
      this.cleanButton.setOnClickListener(new CleanActionListener(this, defaultCount));
      this.selectAllButton.setOnClickListener(new CleanActionListener(this, 1));
   }

   @Override
   public final void onResume() {
      // The language saved under "selectedlanguage" is read, with "" if unset, and applied before
      // super.onResume so the resumed screen uses it.
      SharedPreferences sharedPreferences = this.getSharedPreferences("language", MODE_PRIVATE);
      String language = sharedPreferences.getString("selectedlanguage", "");
      LocaleHelper.setLocale(this, language);
      super.onResume();
   }

   public final void clearSelection() {
      // The icon is reset even when the list is null or empty, in which case nothing else changes.
      this.selectAllButton.setImageResource(R.drawable.ic_select_all);
      ArrayList files = StorageCleanerActivity.downloads;
      if (files != null && files.size() > 0) {
         // The size is re-read from the static list on each pass; set flags are only cleared,
         // never set.
         for(int i = 0; i < StorageCleanerActivity.downloads.size(); ++i) {
            if (((FileItem)StorageCleanerActivity.downloads.get(i)).selected) {
               ((FileItem)StorageCleanerActivity.downloads.get(i)).selected = false;
            }
         }

         // selectedItems is emptied only in this non-empty branch, so with an empty downloads list
         // its entries remain.
         this.selectedItems.clear();
         this.selectedItems.size();
         // Hiding clean, restoring back over close and resetting the title return the toolbar to
         // its unselected look.
         this.cleanButton.setVisibility(View.GONE);
         BaseListAdapter currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.refresh();
         }

         this.backButton.setVisibility(View.VISIBLE);
         this.closeButton.setVisibility(View.GONE);
         this.titleText.setText(this.getResources().getString(R.string.downloads));
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
   }
}
