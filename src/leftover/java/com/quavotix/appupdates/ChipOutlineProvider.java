/*
 * Supplies a view outline taken from the chip's shape, so the view's outline follows that shape
 * whenever one is set on the chip.
 */
package com.quavotix.appupdates;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipShape shape = this.chip.x;
        if (shape != null) {
            shape.getOutline(outline);
        } else {
            // With no shape, the outline is left in place but made fully transparent (alpha 0).
            outline.setAlpha(0.0f);
        }
    }
}
