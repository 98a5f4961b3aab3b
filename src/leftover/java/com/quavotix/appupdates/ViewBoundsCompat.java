/*
 * Sets all four edges of a view in one call to View.setLeftTopRightBottom; after the first
 * NoSuchMethodError the shared static flag turns the call off for every later call.
 */
package com.quavotix.appupdates;

import android.view.View;

public abstract class ViewBoundsCompat extends ViewCompatBase {

    // Cleared once the platform turns out to lack setLeftTopRightBottom.
    public static boolean enabled = true;

    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (enabled) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                enabled = false;
            }
        }
    }
}
