/*
 * Keeps the shape, inset, padding and checked-icon drawables of a MaterialCardView in step with
 * the card's settings. The constructor builds the card shape from the style and can override its
 * corners with one size from the card attributes. It then applies that appearance to the card
 * shape and the foreground shape. Insets and padding come from the card's maximum elevation plus,
 * when corner-overlap padding applies, the largest corner offset. The checked icon sits in layer 2
 * of a lazily built layer stack, and its checked state is either set at once or animated from
 * checkedAnimationFraction.
 */
package com.quavotix.appupdates;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardViewHelper {
    /**
     * About 0.7071; used as (1 − COS_45_DEG) × radius, e.g. radius 16 gives about 4.69.
     */
    public static final double COS_45_DEG;
    /**
     * Created only on API 28 and lower; on newer releases it is null, so setCheckedIcon(null)
     * leaves checkedIcon null there.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE;
    public final TimeInterpolator checkInterpolator;
    public final MaterialShapeDrawable cardShape;
    /**
     * At most one is kept; animateCheckedIcon cancels the old one before it starts a new one.
     */
    public ValueAnimator checkAnimator;
    public Drawable checkedIcon;
    public int contentInset;

    public int gravity;
    public Drawable foregroundDrawable;
    public final MaterialShapeDrawable foregroundShape;
    public int strokeWidth;
    public MaterialShapeDrawable rippleBackground;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;

    public final Rect contentPaddingRect = new Rect();
    /**
     * While true, updateBackground leaves the card's background alone and replaces only the
     * foreground.
     */
    public boolean backgroundSet = false;
    public boolean dirty;
    /**
     * Checked progress from 0 (unchecked) to 1 (checked); animations start from this value.
     */
    public float checkedAnimationFraction = 0.0F;
    public final MaterialCardView card;
    public int padding;
    public ColorStateList strokeColor;
    public final int showDuration;
    public final int hideDuration;
    public ShapeAppearanceModel shapeAppearance;
    public RippleDrawable rippleDrawable;
    public LayerDrawable layers;

    static {
        COS_45_DEG = Math.cos(Math.toRadians(45.0));
        TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attributeSet) {
        this.card = card;
        this.cardShape = new MaterialShapeDrawable(card.getContext(), attributeSet, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.cardShape.i(card.getContext());
        this.cardShape.n();
        ShapeAppearanceModel expectedShapeAppearanceModel = this.cardShape.t.a;
        expectedShapeAppearanceModel.getClass();
        final ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(expectedShapeAppearanceModel);
        TypedArray thatTypedArray = card.getContext().obtainStyledAttributes(attributeSet, CardViewStyleable.b, R.attr.materialCardViewStyle, R.style.CardView);
        // When attribute index 3 is present, its dimension becomes an AbsoluteCornerSize in all
        // four of the builder's fields e, f, g and h. Otherwise the builder keeps the values
        // copied from the shape's current model.
        if (thatTypedArray.hasValue(3)) {
            float expectedCornerSize = thatTypedArray.getDimension(3, 0.0F);
            shapeAppearanceBuilder.e = new AbsoluteCornerSize(expectedCornerSize);
            shapeAppearanceBuilder.f = new AbsoluteCornerSize(expectedCornerSize);
            shapeAppearanceBuilder.g = new AbsoluteCornerSize(expectedCornerSize);
            shapeAppearanceBuilder.h = new AbsoluteCornerSize(expectedCornerSize);
        }
        // Must be created before applyShapeAppearance, whose null check would otherwise skip it
        // and leave it without the shared appearance.
        this.foregroundShape = new MaterialShapeDrawable();
        applyShapeAppearance(new ShapeAppearanceModel(shapeAppearanceBuilder));
        this.checkInterpolator = FontTarget.I(card.getContext(), R.attr.motionEasingLinearInterpolator, MotionInterpolators.a);
        this.showDuration = FontTarget.H(card.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = FontTarget.H(card.getContext(), R.attr.motionDurationShort1, 300);
        // Recycled only after the last read from the typed array, because a recycled TypedArray
        // must not be read.
        thatTypedArray.recycle();
    }

    /**
     * Rounded corners give (1 − cos 45°) × radius, e.g. radius 20 gives about 5.86; cut corners
     * give half the radius, e.g. 20 gives 10; any other treatment, null included, gives 0.
     */
    public static float edgeCornerOffset(final CornerTreatment cornerTreatment, final float radius) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0 - COS_45_DEG) * radius);
        } else if (cornerTreatment instanceof CutCornerTreatment) {
            return radius / 2.0F;
        }
        return 0.0F;
    }

    /**
     * Takes the largest edge offset over the four corner treatments of shapeAppearance, each
     * paired with a size read from cardShape. shapeAppearance must already be set, and the
     * constructor does this through applyShapeAppearance.
     */
    public final float maxCornerShadowOffset() {
        final CornerTreatment topLeft = this.shapeAppearance.a;
        final MaterialShapeDrawable materialShapeDrawable = this.cardShape;
        return Math.max(Math.max(edgeCornerOffset(topLeft, materialShapeDrawable.h()), edgeCornerOffset(this.shapeAppearance.b, materialShapeDrawable.t.a.f.a(materialShapeDrawable.g()))), Math.max(edgeCornerOffset(this.shapeAppearance.c, materialShapeDrawable.t.a.g.a(materialShapeDrawable.g())), edgeCornerOffset(this.shapeAppearance.d, materialShapeDrawable.t.a.h.a(materialShapeDrawable.g()))));
    }

    /**
     * Builds the ripple and the three-layer stack only once and then returns the same objects. The
     * ripple background copies the current shapeAppearance, and later changes reach it through
     * applyShapeAppearance. Layer 2 gets the checked-layer id so that setCheckedIcon can swap it
     * later.
     */
    public final LayerDrawable ensureLayers() {
        if (this.rippleDrawable == null) {
            final int[] rippleStates = RippleStateColors.a;
            this.rippleBackground = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleBackground);
        }
        if (this.layers == null) {
            this.layers = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShape, this.checkedIcon});
            this.layers.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layers;
    }

    public final CardInsetDrawable createInsetDrawable(final Drawable drawable) {
        final MaterialCardView card = this.card;
        int verticalInset;
        int horizontalInset;
        if (card.getUseCompatPadding()) {
            // With compat padding, vertical is ceil(maxElevation × 1.5 + offset) and horizontal is
            // ceil(maxElevation + offset). For example, elevation 4 with no corner padding gives 6
            // vertical and 4 horizontal. Without compat padding all four insets are 0.
            verticalInset = (int) Math.ceil((card.getMaxCardElevation() * 1.5f + (this.hasCornerOverlapPadding() ? this.maxCornerShadowOffset() : 0.0f)));
            horizontalInset = (int) Math.ceil(card.getMaxCardElevation() + (this.hasCornerOverlapPadding() ? this.maxCornerShadowOffset() : 0.0f));
        } else {
            verticalInset = 0;
            horizontalInset = 0;
        }
        return new CardInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    public final void updateCheckedLayerInsets(int width, int height) {
        // Does nothing until ensureLayers has built the stack.
        if (this.layers != null) {
            final MaterialCardView card = this.card;
            final boolean useCompatPadding = card.getUseCompatPadding();
            int verticalPadding;
            int horizontalPadding;
            if (useCompatPadding) {
                // Twice the per-side compat inset, e.g. elevation 4 with no corner padding gives
                // 12 vertical and 8 horizontal.
                verticalPadding = (int) Math.ceil((card.getMaxCardElevation() * 1.5f + (this.hasCornerOverlapPadding() ? this.maxCornerShadowOffset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((card.getMaxCardElevation() + (this.hasCornerOverlapPadding() ? this.maxCornerShadowOffset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            // Each flag needs every bit of its mask set in gravity; a partial match counts as not
            // aligned.
            final boolean alignEnd = (this.gravity & 0x800005) == 0x800005;
            final boolean alignBottom = (this.gravity & 0x50) == 0x50;
            // The near side gets contentInset and the far side gets the full size less
            // contentInset, strokeWidth and padding. For example, width 300, contentInset 16,
            // strokeWidth 2, no padding and no end alignment give start 16 and end 282.
            final int startInset = alignEnd ? (width - this.contentInset - this.strokeWidth - horizontalPadding) : this.contentInset;
            final int bottomInset = alignBottom ? this.contentInset : (height - this.contentInset - this.strokeWidth - verticalPadding);
            final int endInset = alignEnd ? this.contentInset : (width - this.contentInset - this.strokeWidth - horizontalPadding);
            final int topInset = alignBottom ? (height - this.contentInset - this.strokeWidth - verticalPadding) : this.contentInset;
            int leftInset;
            int rightInset;
            // Mirror the horizontal insets for right-to-left layouts
            if (ViewLayoutHelper.d(card) == 1) {
                leftInset = endInset;
                rightInset = startInset;
            } else {
                leftInset = startInset;
                rightInset = endInset;
            }
            this.layers.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
        }
    }

    public final void animateCheckedIcon(final boolean checked, final boolean animate) {
        final Drawable checkedIcon = this.checkedIcon;
        if (checkedIcon != null) {
            final float unchecked = 0.0f;
            // Does nothing while checkedIcon is null.
            if (animate) {
                float target = unchecked;
                if (checked) {
                    target = 1.0f;
                }
                float remaining;
                if (checked) {
                    // Duration scales with the distance left, e.g. checking from 0.25 with
                    // showDuration 300 gives (1 − 0.25) × 300 = 225 ms.
                    remaining = 1.0f - this.checkedAnimationFraction;
                }
                else {
                    remaining = this.checkedAnimationFraction;
                }
                final ValueAnimator checkAnimator = this.checkAnimator;
                // Cancels the running animator first so that only one checked-icon animator exists
                // at a time.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    this.checkAnimator = null;
                }
                (this.checkAnimator = ValueAnimator.ofFloat(this.checkedAnimationFraction, target)).addUpdateListener(new CardAnimatorListener(0, this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                int duration;
                if (checked) {
                    duration = this.showDuration;
                }
                else {
                    duration = this.hideDuration;
                }
                this.checkAnimator.setDuration((long) (remaining * duration));
                this.checkAnimator.start();
            } else {
                // Without animation the icon goes straight to fully opaque (255) or transparent
                // (0), and the fraction is set to match so a later animation starts from there.
                int alpha;
                if (checked) {
                    alpha = 255;
                }
                else {
                    alpha = 0;
                }
                checkedIcon.setAlpha(alpha);
                float fraction;
                if (checked) {
                    fraction = 1.0f;
                }
                else {
                    fraction = unchecked;
                }
                this.checkedAnimationFraction = fraction;
            }
        }
    }

    public final void setCheckedIcon(final Drawable drawable) {
        if (drawable != null) {
            // mutate() gives this icon its own drawable state before it is passed with
            // checkedIconTint to DrawableTinting.h; it then snaps to the card's current checked
            // state without animating.
            DrawableTinting.h(this.checkedIcon = drawable.mutate(), this.checkedIconTint);
            this.animateCheckedIcon(this.card.isChecked(), false);
        } else {
            this.checkedIcon = MaterialCardViewHelper.TRANSPARENT_DRAWABLE;
        }
        final LayerDrawable layers = this.layers;
        // If the stack exists, layer 2 is swapped in place; otherwise ensureLayers picks up the
        // new icon when it builds the stack.
        if (layers != null) {
            layers.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Pushes one appearance to the card shape, the foreground shape and the ripple background. The
     * last two are skipped while null; the ripple background stays null until ensureLayers runs.
     */
    public final void applyShapeAppearance(final ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        final MaterialShapeDrawable cardShape = this.cardShape;
        cardShape.setShapeAppearanceModel(shapeAppearanceModel);
        cardShape.O = !cardShape.j();
        final MaterialShapeDrawable foregroundShape = this.foregroundShape;
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        final MaterialShapeDrawable rippleBackground = this.rippleBackground;
        if (rippleBackground != null) {
            rippleBackground.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean hasCornerOverlapPadding() {
        final MaterialCardView card = this.card;
        return card.getPreventCornerOverlap() && this.cardShape.j() && card.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        final MaterialCardView card = this.card;
        float maxCornerShadowOffset = 0.0f;
        final boolean needsCornerPadding = (card.getPreventCornerOverlap() && !this.cardShape.j()) || this.hasCornerOverlapPadding();
        float radiusOffset;
        // Compat cards reserve (1 − cos 45°) × card radius for rounded corners, and that amount is
        // subtracted here.
        if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
            radiusOffset = (float)((1.0 - MaterialCardViewHelper.COS_45_DEG) * card.getCardViewRadius());
        } else {
            radiusOffset = 0.0f;
        }
        if (needsCornerPadding) {
            maxCornerShadowOffset = this.maxCornerShadowOffset();
        }
        // Truncated toward zero, e.g. offset 5.86 less 4.69 adds 1 px to each side. The result can
        // be negative: with both flags on but no corner padding needed, radius 16 gives −4.
        final int extraPadding = (int)(maxCornerShadowOffset - radiusOffset);
        final Rect contentPaddingRect = this.contentPaddingRect;
        card.v.set(extraPadding + contentPaddingRect.left, extraPadding + contentPaddingRect.top, extraPadding + contentPaddingRect.right, extraPadding + contentPaddingRect.bottom);
        // With compat padding off the delegate gets zero padding. With it on, the delegate gets
        // the rounded-up results of RoundRectCalculator.a and .b from the round-rect drawable's e
        // and a fields and delegate.x(), passed as (h, v, h, v).
        final CardViewDelegate delegate = card.x;
        if (!((CardView)delegate.v).getUseCompatPadding()) {
            delegate.J(0, 0, 0, 0);
        }
        else {
            final RoundRectDrawable roundRectDrawable = (RoundRectDrawable)(Drawable)delegate.u;
            final float insetSize = roundRectDrawable.e;
            final float cornerRadius = roundRectDrawable.a;
            final int horizontal = (int)Math.ceil(RoundRectCalculator.a(insetSize, cornerRadius, delegate.x()));
            final int vertical = (int)Math.ceil(RoundRectCalculator.b(insetSize, cornerRadius, delegate.x()));
            delegate.J(horizontal, vertical, horizontal, vertical);
        }
    }

    public final void updateBackground() {
        // The background is rebuilt only while backgroundSet is false, but the foreground is
        // wrapped and replaced on each call with the same compat insets.
        if (!this.backgroundSet) {
            this.card.setBackgroundInternal(this.createInsetDrawable(this.cardShape));
        }
        this.card.setForeground(this.createInsetDrawable(this.foregroundDrawable));
    }
}
