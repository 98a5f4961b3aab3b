package com.quavotix.appupdates;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    /**
     * The arguments map to anchor, x offset, y offset and gravity.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        popupWindow.showAsDropDown(view, i, i2, i3);
    }
}
