/*
 * Follows the same selection flow as the photo list, over StorageCleanerActivity.videos. Picks go
 * in selectedVideos, their total in selectedSize, and allSelected tracks the select-all state. The
 * binding stays local to onCreate, so the views other code touches are kept in public fields.
 * Delete and select-all taps go to two VideoActivityClickListener objects that are given this
 * activity.
 */
package com.quavotix.appupdates.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavotix.appupdates.ActivityBinding;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AppUtils;
import com.quavotix.appupdates.FileListAdapter;
import com.quavotix.appupdates.FileSelection;
import com.quavotix.appupdates.FileItemClickListener;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.VideoActivityClickListener;
import com.quavotix.appupdates.VideoItem;

import java.util.ArrayList;

/** The storage cleaner's video list: tap selects, select all, delete the selection. */
public class videoActivity extends AppUpdateBaseActivity {
    public final ArrayList<VideoItem> selectedVideos = new ArrayList<>();
    public long selectedSize;
    /**
     * clearSelection resets this to false along with the icon, so it stays in step with an empty
     * selection.
     */
    public boolean allSelected;
    public FileListAdapter adapter;
    public ImageView selectAllIcon;
    public ImageView headerLayout;
    public ImageView selectionLayout;
    public TextView selectedCountText;
    public TextView cleanButton;
    public LinearLayout deleteBar;

    /**
     * Formats a byte count through AppUtils.formatSize.
     */
    public static String formatSize(long size) {
        return AppUtils.formatSize(size);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleText.setText(R.string.videos);
        selectAllIcon = binding.selectAllIcon;
        headerLayout = binding.backButton;
        selectionLayout = binding.closeButton;
        selectedCountText = binding.titleText;
        cleanButton = binding.cleanText;
        deleteBar = binding.deleteButton;
        // The adapter holds the static videos list itself, so its rows show the same items the
        // storage cleaner collected.
        adapter = new FileListAdapter(this, StorageCleanerActivity.videos, new FileItemClickListener(23, this), 4);
        binding.recyclerView.setAdapter(adapter);
        FileSelection.showList(this, StorageCleanerActivity.videos);
        loadSmallBannerADs(binding.frameNative, binding.adsDivider);
        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.closeButton.setOnClickListener(view -> clearSelection());
        binding.deleteButton.setOnClickListener(new VideoActivityClickListener(this, 0));
        // Both taps use the same listener class, told apart by the second argument: 0 for delete
        // and 1 for select all.
        binding.selectAllButton.setOnClickListener(new VideoActivityClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the selection on the static videos list is cleared even as the
        // screen closes.
        clearSelection();
    }

    public final void clearSelection() {
        FileSelection.clear(StorageCleanerActivity.videos, selectedVideos);
        selectedSize = 0;
        FileSelection.show(this, selectedVideos, 0, R.string.videos);
        selectAllIcon.setImageResource(R.drawable.ic_select_all);
        allSelected = false;
        adapter.refresh();
    }
}
