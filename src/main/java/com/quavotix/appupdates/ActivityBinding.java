/*
 * Looks up every view of activity_picture once from the inflated root and keeps them in final
 * fields. A screen calls inflate and then reads the fields. Several fields are second names for a
 * view already held by another field, so both names refer to one object.
 */
package com.quavotix.appupdates;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_picture, the storage cleaner's list screen. Some views go by two
 * names, as the list screens call them.
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final TextView selectedCountText;
    public final ImageView backButton;
    public final ImageView titleLayout;
    public final ImageView closeButton;
    public final ImageView cancelSelectionButton;
    public final ImageView selectionLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout listContainer;
    public final LinearLayout contentLayout;
    public final ConstraintLayout emptyView;
    public final LinearLayout cleanButton;
    public final LinearLayout deleteButton;
    public final LinearLayout cleanLayout;
    public final ImageView selectAllButton;
    public final ImageView selectAllIcon;
    public final TextView cleanText;
    public final FrameLayout frameNative;
    public final View adsDivider;

    /**
     * Private, so instances come only through inflate. Each findViewById runs once here. An id
     * that the layout lacks leaves its field null, and nothing checks for that.
     */
    private ActivityBinding(RelativeLayout root) {
        this.root = root;
        titleText = root.findViewById(R.id.text_title);
        // From here on, each alias is assigned the field set just before it: titleText,
        // backButton, closeButton, listContainer, cleanButton and selectAllButton. A change made
        // through either name shows on the same view.
        selectedCountText = titleText;
        backButton = root.findViewById(R.id.imgBack);
        titleLayout = backButton;
        closeButton = root.findViewById(R.id.imgClose);
        cancelSelectionButton = closeButton;
        selectionLayout = closeButton;
        recyclerView = root.findViewById(R.id.picture_recycler);
        listContainer = root.findViewById(R.id.ll_all_select);
        contentLayout = listContainer;
        emptyView = root.findViewById(R.id.emptyView);
        cleanButton = root.findViewById(R.id.btnCleanStorage);
        deleteButton = cleanButton;
        cleanLayout = cleanButton;
        selectAllButton = root.findViewById(R.id.imgAllSelect);
        selectAllIcon = selectAllButton;
        cleanText = root.findViewById(R.id.tvUninstallSize);
        frameNative = root.findViewById(R.id.frame_native);
        adsDivider = root.findViewById(R.id.adsDivider);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // root itself. The cast needs the layout's root element to be a RelativeLayout, or it
        // throws ClassCastException.
        return new ActivityBinding((RelativeLayout) inflater.inflate(R.layout.activity_picture, null, false));
    }
}
