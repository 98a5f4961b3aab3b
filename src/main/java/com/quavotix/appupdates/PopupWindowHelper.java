/*
 * Static helper that shows a popup window as a dropdown below an anchor view, with x and y offsets
 * and gravity.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset, int gravity) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
    }
}
