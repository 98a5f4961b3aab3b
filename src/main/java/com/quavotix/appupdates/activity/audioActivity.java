/*
 * Shows the audio files from the static StorageCleanerActivity.audios list in a RecyclerView
 * through FileListAdapter, or an empty view when that list is null or empty. Selection lives on
 * each AudioItem's selected flag plus selectedItems. resetSelection clears both when the user
 * presses back, because the static list outlives this activity and flags left set would carry
 * over. onActivityResult refreshes a single row after a returned result reports a change, and
 * formatSize turns byte counts into readable text. getBinding works only after onCreate has
 * inflated the binding.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.ActivityBinding;
import com.quavotix.appupdates.BaseListAdapter;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AudioClickListener;
import com.quavotix.appupdates.AudioItem;
import com.quavotix.appupdates.FileListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.quavotix.appupdates.FileItemClickListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.RewardedAds;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class audioActivity extends AppUpdateBaseActivity {
    /**
     * Holds the items picked for deletion, and resetSelection empties it.
     */
    public final ArrayList selectedItems=new ArrayList<>();
    public ActivityBinding binding;
    public boolean hasPendingAds;
    public long lastUpdateTime;
    public FileListAdapter adapter;
    public boolean adLoaded;
    public AlertDialog dialog;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        // Starts loading a rewarded ad from the shared RewardedAds instance as soon as the screen
        // opens.
        RewardedAds rewardedAds = RewardedAds.Companion.getInstance(this);
        Intrinsics.checkNotNullParameter(rewardedAds, "<set-?>");
        rewardedAds.loadRewardedAd();
        ActivityBinding titleBinding = getBinding();
        String string = getResources().getString(R.string.audio);
        titleBinding.titleText.setText(string);
        ActivityBinding backBinding = getBinding();
        backBinding.backButton.setOnClickListener(new AudioClickListener(this, 0));
        ActivityBinding cancelBinding = getBinding();
        cancelBinding.cancelSelectionButton.setOnClickListener(new AudioClickListener(this,1));
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setItemViewCacheSize(20);
        getBinding().recyclerView.setDrawingCacheEnabled(true);
        getBinding().recyclerView.setDrawingCacheQuality(1048576);



        FileItemClickListener itemClickListener = new FileItemClickListener(20, this);
        // The adapter is created only for a non-empty list, so otherwise it stays null.
        // resetSelection checks for that null before refreshing.
        ArrayList list = StorageCleanerActivity.audios;
        if (list != null && list.size() > 0) {
            this.adapter = new FileListAdapter(
                    this,
                    StorageCleanerActivity.audios,
                    itemClickListener, 0);
            getBinding().recyclerView.setAdapter(this.adapter);
        }
        ArrayList list2 = StorageCleanerActivity.audios;
        if (list2 == null || list2.size() <= 0) {
            getBinding().contentLayout.setVisibility(View.GONE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        }else{
            // adLoaded makes sure the banner is requested at most once for this activity instance.
            if (!this.adLoaded) {
                this.adLoaded = true;
                FrameLayout frameLayout = getBinding().frameNative;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameNative");
                View view = getBinding().adsDivider;
                Intrinsics.checkNotNullExpressionValue(view, "binding.adsDivider");
                loadSmallBannerADs(frameLayout, view);
            }
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().emptyView.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
        ActivityBinding deleteBinding = getBinding();
        deleteBinding.deleteButton.setOnClickListener(new AudioClickListener(this, 2));
        ActivityBinding selectAllBinding = getBinding();
        selectAllBinding.selectAllButton.setOnClickListener(new AudioClickListener(this, 3));
    }
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.onAttach(context, "en"));
    }

    @Override
    public final void onResume() {
        SharedPreferences sharedPreferences1 = getSharedPreferences("language", MODE_PRIVATE);
        String stringExtra = sharedPreferences1.getString("selectedlanguage", "");
        LocaleHelper.setLocale(this, stringExtra);
        super.onResume();
    }
    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // 101 with RESULT_OK and "isChange" set refreshes only the returned row. "currentpos"
        // defaults to 0 when it is absent.
        if (request == 101 && result == RESULT_OK) {
            Intrinsics.checkNotNull(data);
            if (data.getBooleanExtra("isChange", false)) {
                int intExtra = data.getIntExtra("currentpos", 0);
                BaseListAdapter arrayAdapter = this.adapter;
                Intrinsics.checkNotNull(arrayAdapter);
                arrayAdapter.refreshItem(intExtra);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The base call handles back navigation first, and then the selection flags on the shared
        // static list are cleared.
        super.onBackPressed();
        resetSelection();
    }
    /**
     * Always restores the select-all icon. Everything else runs only when the audio list has
     * entries: it clears every selected flag and selectedItems, hides delete, redraws all rows,
     * and puts the back button, cancel button and title back to their unselected state.
     */
    public final void resetSelection() {
        getBinding().selectAllButton.setImageResource(R.drawable.ic_select_all);
        ArrayList photoList = StorageCleanerActivity.photos;
        ArrayList audioList = StorageCleanerActivity.audios;
        if (audioList != null && audioList.size() > 0) {
            int size = StorageCleanerActivity.audios.size();
            for (int i = 0; i < size; i++) {
                ArrayList currentPhotos = StorageCleanerActivity.photos;
                if (((AudioItem) StorageCleanerActivity.audios.get(i)).selected) {
                    ((AudioItem) StorageCleanerActivity.audios.get(i)).selected = false;
                }
            }
            this.selectedItems.clear();
            this.selectedItems.size();
            getBinding().deleteButton.setVisibility(View.GONE);
            BaseListAdapter arrayAdapter = this.adapter;
            if (arrayAdapter != null) {
                Intrinsics.checkNotNull(arrayAdapter);
                arrayAdapter.refreshAll();
            }
            getBinding().backButton.setVisibility(View.VISIBLE);
            getBinding().cancelSelectionButton.setVisibility(View.GONE);
            ActivityBinding binding = getBinding();
            String string = getResources().getString(R.string.audio);
            binding.titleText.setText(string);
        }
    }
    /**
     * Divides by 1024 while the value is 1024 or more, stopping at GB. For example, 1536 gives "1.50
     * KB", exactly 1024 gives "1.00 KB", and 5 TB shows as "5120.00 GB". The decimal separator
     * follows the default locale.
     */
    public final String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unitIndex = 0;
        while (value >= 1024.0 && unitIndex < 3) {
            value /= 1024.0;
            unitIndex++;
        }
        String formatted = String.format("%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), units[unitIndex]}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }
    /**
     * Throws UninitializedPropertyAccessException if binding has not been set, so it must not be
     * called before onCreate assigns it.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
