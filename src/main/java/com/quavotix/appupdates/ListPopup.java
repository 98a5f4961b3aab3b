package com.quavotix.appupdates;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * Abstraction over a popup that shows a ListAdapter, covering sizing, offsets, background, title
 * and selection.
 */
public interface ListPopup {
    void dismiss();

    Drawable getBackground();

    int getHorizontalOffset();

    int getSelectedPosition();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHeight(int i);

    void setOffsets(int i, int i2);

    void setPromptText(CharSequence charSequence);

    void setVerticalOffset(int i);

    void setWidth(int i);
}
