package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.ArrayList;

/** The empty folders the junk scan found; its category is "empty". */
public final class JunkAdapter extends BaseJunkAdapter {
    public final double size;

    public JunkAdapter(JunkActivity activity, ArrayList allItems, ArrayList selectedItems, double size) {
        super(activity, allItems, selectedItems, "empty");
        this.size = size;
    }
}
