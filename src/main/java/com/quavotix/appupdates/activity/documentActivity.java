/*
 * Lists the document entries held in the static StorageCleanerActivity.documents list, and lets
 * the user select them and clear the selection. onCreate inflates the binding and wires the back,
 * close, clean and select-all buttons to ActionClickListener instances, each given a different
 * int. It builds a FileListAdapter over the shared list, then shows either the list or the empty
 * view. Selection lives on the shared FileItem objects, so clearSelection resets their flags and
 * asks the adapter to refresh. A result for request code 101 can update one adapter position, and
 * the saved language is reapplied on each resume.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;


import com.quavotix.appupdates.ActionClickListener;
import com.quavotix.appupdates.ActivityBinding;
import com.quavotix.appupdates.BaseListAdapter;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.FileItem;
import com.quavotix.appupdates.FileListAdapter;
import com.quavotix.appupdates.FileItemClickListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.RewardedAds;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class documentActivity extends AppUpdateBaseActivity {
   /**
    * Default for the "currentpos" extra, so a result without that extra updates position 0.
    */
   public static final int defaultCount = 0;
   /**
    * Set when the banner request is issued, so loadSmallBannerADs runs at most once per instance.
    */
   public boolean adsLoaded;
   /**
    * Built only when the documents list had items during onCreate and null otherwise, which is why
    * clearSelection checks it before refreshing.
    */
   public FileListAdapter adapter;
   /**
    * Assigned in onCreate; getBinding returns the field unchecked, so no getBinding call may
    * happen before inflation.
    */
   public ActivityBinding binding;
   public boolean selectAll;
   public long totalSize;
   public final ArrayList<FileItem> selectedItems;

   public documentActivity() {
      this.selectedItems = new ArrayList();
   }

   public final ActivityBinding getBinding() {
      return this.binding;
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      // The context returned by LocaleHelper.onAttach(newBase, "en") becomes the base context, so
      // resources resolve through it before onCreate runs.
      super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 101 with RESULT_OK is handled. A cancelled or other result leaves
      // the list untouched.
      if (requestCode == 101 && resultCode == RESULT_OK) {
         // A missing or false isChange leaves the adapter untouched even with RESULT_OK.
         boolean isChange = data.getBooleanExtra("isChange", false);
         int pos = data.getIntExtra("currentpos", defaultCount);
         if (isChange) {
            BaseListAdapter currentAdapter = this.adapter;
            currentAdapter.updateItem(pos);
         }
      }

   }

   @Override
   public final void onBackPressed() {
      // clearSelection runs after the superclass call, so the flags on the shared list are reset
      // as this screen is left.
      super.onBackPressed();
      this.clearSelection();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before setContentView and before every later getBinding call.
      this.binding = ActivityBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().root);
      this.getBinding().titleText.setText(R.string.documents);
      this.getBinding().backButton.setOnClickListener(new ActionClickListener(this, 0));
      this.getBinding().closeButton.setOnClickListener(new ActionClickListener(this, 1));
      // This screen uses the shared instance from RewardedAds.Companion, while the downloads and
      // large files screens construct their own.
      RewardedAds rewardedAds = RewardedAds.Companion.getInstance(this);
      rewardedAds.loadRewardedAd();
      this.getBinding().recyclerView.setHasFixedSize(true);
      this.getBinding().recyclerView.setItemViewCacheSize(20);
      this.getBinding().recyclerView.setDrawingCacheEnabled(true);
      this.getBinding().recyclerView.setDrawingCacheQuality(1048576);
      FileItemClickListener itemClickListener = new FileItemClickListener(21, this);
      ArrayList documents = StorageCleanerActivity.documents;
      // With a null or empty list the RecyclerView gets no adapter, and adapter stays null.
      if (documents != null && documents.size() > 0) {
         this.adapter = new FileListAdapter(this, StorageCleanerActivity.documents, itemClickListener, 2);
         this.getBinding().recyclerView.setAdapter(this.adapter);
      }

      ArrayList documentList = StorageCleanerActivity.documents;
      if (documentList != null && documentList.size() > 0) {
         if (!this.adsLoaded) {
            this.adsLoaded = true;
            FrameLayout frameNative = this.getBinding().frameNative;
            View adsDivider = this.getBinding().adsDivider;
            this.loadSmallBannerADs(frameNative, adsDivider);
         }

         // The list and the empty view are always shown opposite each other.
         this.getBinding().listContainer.setVisibility(View.VISIBLE);
         this.getBinding().emptyView.setVisibility(View.GONE);
         this.getBinding().recyclerView.setVisibility(View.VISIBLE);
      } else {
         this.getBinding().listContainer.setVisibility(View.GONE);
         this.getBinding().emptyView.setVisibility(View.VISIBLE);
         this.getBinding().recyclerView.setVisibility(View.GONE);
      }

      // Clean and select-all listeners are attached in both branches, so they exist even when the
      // list is empty.
      this.getBinding().cleanButton.setOnClickListener(new ActionClickListener(this, 2));
      this.getBinding().selectAllButton.setOnClickListener(new ActionClickListener(this, 3));
   }

   @Override
   public final void onResume() {
      // The language saved under "selectedlanguage" is read, with "" if none was stored, and
      // applied before super.onResume so the resumed screen uses it.
      SharedPreferences sharedPreferences = this.getSharedPreferences("language", MODE_PRIVATE);
      String language = sharedPreferences.getString("selectedlanguage", "");
      LocaleHelper.setLocale(this, language);
      super.onResume();
   }

   /**
    * Divides by 1024 while the value is 1024 or more, stopping at GB. For example, 1536 gives "1.50
    * KB", exactly 1024 gives "1.00 KB", and 5 TB gives "5120.00 GB".
    */
   public final String formatSize(long size) {
      String[] units = new String[]{"B", "KB", "MB", "GB"};
      int unitIndex = 0;

      double value;
      for(value = (double)size; value >= 1024.0 && unitIndex < 3; ++unitIndex) {
         value /= 1024.0;
      }

      // Arrays.copyOf with length 2 yields the same two arguments, so the output matches a plain
      // format call.
      String formatted = String.format("%.2f %s", Arrays.copyOf(new Object[]{value, units[unitIndex]}, 2));
      return formatted;
   }

   public final void clearSelection() {
      // The icon is reset even when the list is null or empty, in which case nothing else changes.
      this.getBinding().selectAllButton.setImageResource(R.drawable.ic_select_all);
      ArrayList photos = StorageCleanerActivity.photos;
      ArrayList documents = StorageCleanerActivity.documents;
      if (documents != null && documents.size() > 0) {
         // count is read once, so the loop covers the list size as it was at this moment.
         int count = StorageCleanerActivity.documents.size();

         for(int i = 0; i < count; ++i) {
            photos = StorageCleanerActivity.photos;
            // Set flags are only cleared, never set, and no items are added or removed.
            if (((FileItem)StorageCleanerActivity.documents.get(i)).selected) {
               ((FileItem)StorageCleanerActivity.documents.get(i)).selected = false;
            }
         }

         this.selectedItems.clear();
         this.selectedItems.size();
         // With the selection empty, the clean button is hidden, back replaces close, and the
         // title returns to the plain documents string.
         this.getBinding().cleanButton.setVisibility(View.GONE);
         BaseListAdapter currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.refresh();
         }

         this.getBinding().backButton.setVisibility(View.VISIBLE);
         this.getBinding().closeButton.setVisibility(View.GONE);
         String title = this.getResources().getString(R.string.documents);
         this.getBinding().titleText.setText(title);
      }

   }
}
