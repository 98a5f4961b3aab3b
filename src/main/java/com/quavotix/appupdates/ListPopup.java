/*
 * Contract for a popup that shows a list. It covers adapter, background, title, prompt text, size,
 * offsets, selected position, showing state and dismissal.
 */
package com.quavotix.appupdates;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    Drawable getBackground();

    int getHorizontalOffset();

    int getSelectedPosition();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHeight(int height);

    /**
     * Sets both offsets in one call, where setVerticalOffset sets only one.
     */
    void setOffsets(int horizontalOffset, int verticalOffset);

    void setPromptText(CharSequence charSequence);

    void setVerticalOffset(int offset);

    void setWidth(int width);
}
