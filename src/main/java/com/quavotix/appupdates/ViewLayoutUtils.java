/*
 * Reports whether the given view is currently inside a layout pass.
 */
package com.quavotix.appupdates;

import android.view.View;

public abstract class ViewLayoutUtils {
    public static boolean isViewInLayout(View view) {
        return view.isInLayout();
    }
}
