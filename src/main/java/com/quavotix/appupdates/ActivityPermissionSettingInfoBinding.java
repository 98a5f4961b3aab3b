/*
 * Inflates the permission-info layout with no parent, so it is never attached to a container and
 * the XML root's layout params are not applied. It looks up the bottom container and the two text
 * views once, so callers read fields instead of repeating lookups.
 */
package com.quavotix.appupdates;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of activity_permission_setting_info. */
public final class ActivityPermissionSettingInfoBinding {
    private final RelativeLayout rootView;
    public final LinearLayout loutBottom;
    public final TextView tvTitle;
    public final TextView tvAppName;

    private ActivityPermissionSettingInfoBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.loutBottom = rootView.findViewById(R.id.loutBottom);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvAppName = rootView.findViewById(R.id.tvAppName);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionSettingInfoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_permission_setting_info, null, false);
        // The cast assumes the layout's root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new ActivityPermissionSettingInfoBinding((RelativeLayout) root);
    }
}
