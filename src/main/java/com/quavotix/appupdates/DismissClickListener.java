package com.quavotix.appupdates;

import android.view.View;
import android.widget.PopupWindow;

/** The app-name row of a usage row's popup menu: closes the menu. */
public final class DismissClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final int template;

    public DismissClickListener(PopupWindow popupWindow, int template) {
        this.popupWindow = popupWindow;
        this.template = template;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
