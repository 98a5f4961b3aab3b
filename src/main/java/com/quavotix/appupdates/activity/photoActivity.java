/*
 * Lets the user pick photos from the static StorageCleanerActivity.photos list, keeping this
 * screen's picks in selectedPhotos and their total in selectedSize. Select all and clearSelection
 * each follow a change with FileSelection.show, the select-all icon and adapter.refresh. Delete
 * hands the lists and the adapter to FileSelection.deleteAndShow. binding must be set in onCreate
 * before any handler or onBackPressed runs, because clearSelection reads it.
 */
package com.quavotix.appupdates.activity;

import android.os.Bundle;

import com.quavotix.appupdates.ActivityBinding;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.FileListAdapter;
import com.quavotix.appupdates.FileSelection;
import com.quavotix.appupdates.FileItemClickListener;
import com.quavotix.appupdates.PhotoItem;
import com.quavotix.appupdates.R;

import java.util.ArrayList;

/** The storage cleaner's photo list: tap selects, select all (again: none), delete the selection. */
public class photoActivity extends AppUpdateBaseActivity {
    public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
    /**
     * Holds the value FileSelection.selectAll returns, and is reset to 0 whenever the selection is
     * cleared or deleted.
     */
    public long selectedSize;
    public FileListAdapter adapter;
    public ActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleText.setText(R.string.photos);
        adapter = new FileListAdapter(this, StorageCleanerActivity.photos, new FileItemClickListener(24, this), 3);
        binding.recyclerView.setAdapter(adapter);
        FileSelection.showList(this, StorageCleanerActivity.photos);
        loadSmallBannerADs(binding.frameNative, binding.adsDivider);
        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.closeButton.setOnClickListener(view -> clearSelection());
        binding.deleteButton.setOnClickListener(view -> {
            FileSelection.deleteAndShow(this, StorageCleanerActivity.photos, selectedPhotos, R.string.photos, adapter);
            selectedSize = 0;
        });
        binding.selectAllButton.setOnClickListener(view -> {
            // When the whole list is already picked, the button clears instead. An empty photos
            // list also matches (0 == 0), so there the button only clears. For example, 4 of 4
            // picked clears, while 2 of 4 picks all four.
            if (selectedPhotos.size() == StorageCleanerActivity.photos.size()) {
                clearSelection();
            } else {
                selectedSize = FileSelection.selectAll(StorageCleanerActivity.photos, selectedPhotos);
                FileSelection.show(this, selectedPhotos, selectedSize, R.string.photos);
                binding.selectAllIcon.setImageResource(R.drawable.ic_select_all_fill);
                adapter.refresh();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the selection on the static photos list is cleared too; that list
        // outlives this activity.
        clearSelection();
    }

    public final void clearSelection() {
        FileSelection.clear(StorageCleanerActivity.photos, selectedPhotos);
        selectedSize = 0;
        FileSelection.show(this, selectedPhotos, 0, R.string.photos);
        binding.selectAllIcon.setImageResource(R.drawable.ic_select_all);
        adapter.refresh();
    }
}
