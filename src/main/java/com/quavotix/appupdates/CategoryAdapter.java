package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.ArrayList;

/** A junk category (apk, temp, trash, uninstall, download or large) with its files. */
public final class CategoryAdapter extends BaseJunkAdapter {
    public final double size;

    public CategoryAdapter(JunkActivity activity, ArrayList allItems, ArrayList selectedItems, String category, double size) {
        super(activity, allItems, selectedItems, category);
        this.size = size;
    }
}
