/*
 * Function applied to a layout params receiver that sets one dimension from a size converted by
 * ProgressView.a. It sets height when the view's d() returns true and width otherwise, and returns
 * Unit.
 */
package com.quavotix.appupdates;

import android.view.ViewGroup;

import com.skydoves.progressview.ProgressView;

public final class LayoutSizeUpdater extends Lambda implements Function1 {
    public final ProgressViewHolder holder;
    public final float size;

    @Override // com.quavotix.appupdates.Function1
    public final Object invoke(Object obj) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj;
        Intrinsics.g("$receiver", layoutParams);
        if (((ProgressView) this.holder.value).d()) {
            ProgressViewHolder progressViewHolder = this.holder;
            // The int cast truncates the converted float toward zero, e.g. 12.7 becomes 12.
            layoutParams.height = (int) ProgressView.a((ProgressView) progressViewHolder.value, this.size);
        } else {
            ProgressViewHolder progressViewHolder2 = this.holder;
            layoutParams.width = (int) ProgressView.a((ProgressView) progressViewHolder2.value, this.size);
        }
        return Unit.INSTANCE;
    }

    public LayoutSizeUpdater(ProgressViewHolder progressViewHolder, float f) {
        // The arity passed to the base lambda is one, matching the single receiver argument.
        super(1);
        this.holder = progressViewHolder;
        this.size = f;
    }
}
