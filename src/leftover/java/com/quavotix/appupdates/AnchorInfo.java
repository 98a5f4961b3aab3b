/*
 * Serves two unrelated jobs, picked by which constructor runs and recorded in anchorType. The
 * no-argument form is a layout anchor: a position and pixel coordinate measured through the
 * OrientationHelper held in orientationHelper. The int form is a growable byte buffer that reuses
 * the same fields. In buffer mode, position is the value checkFocusPosition matches, layoutFromEnd
 * means appends are accepted, coordinate counts the bytes written and valid marks a finished
 * buffer. Methods of one mode cast orientationHelper to that mode's type, so they must not be
 * called on an instance built for the other mode.
 */
package com.quavotix.appupdates;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    /**
     * Anchor mode: whether the coordinate is taken from the view's far side. Buffer mode: set
     * between checkFocusPosition and consumePendingScroll, and the only time appendBytes writes.
     */
    public boolean layoutFromEnd;
    public boolean valid;
    /**
     * Pixel offset in anchor mode, Integer.MIN_VALUE when unset; bytes used in the array in buffer
     * mode.
     */
    public int coordinate;
    /**
     * 0 for anchor mode and 1 for buffer mode; only mode 0 gets the field dump in toString.
     */
    public final int anchorType;
    public int position;
    /**
     * Holds an OrientationHelper in anchor mode and a byte[] in buffer mode, replaced by a larger
     * copy when appendBytes outgrows it.
     */
    public Object orientationHelper;

    /**
     * Starts a 131-byte buffer with layoutFromEnd false, so nothing can be appended until
     * checkFocusPosition is called with this same i.
     */
    public AnchorInfo(int i) {
        this.anchorType = 1;
        this.position = i;
        byte[] bytes = new byte[131];
        this.orientationHelper = bytes;
        // buffer starts with the bytes 00 00 01
        bytes[2] = 1;
    }

    /**
     * Appends bArr[i, i2) at offset coordinate, and does nothing while inactive. When space runs
     * short, the array grows to twice the needed length: coordinate 130 plus 10 new bytes in a
     * 131-byte array gives a 280-byte copy.
     */
    public final void appendBytes(byte[] bArr, int i, int i2) {
        if (this.layoutFromEnd) {
            int i3 = i2 - i;
            byte[] bArr2 = (byte[]) this.orientationHelper;
            int length = bArr2.length;
            int i4 = this.coordinate;
            if (length < i4 + i3) {
                this.orientationHelper = Arrays.copyOf(bArr2, (i4 + i3) * 2);
            }
            System.arraycopy(bArr, i, this.orientationHelper, this.coordinate, i3);
            this.coordinate += i3;
        }
    }

    @Override
    public final String toString() {
        switch (this.anchorType) {
            case 0:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Anchor mode begins in the reset state, so valid is false until a caller fills it.
     */
    public AnchorInfo() {
        this.anchorType = 0;
        reset();
    }

    /**
     * Position -1 and the Integer.MIN_VALUE coordinate act as "no anchor" sentinels.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    /**
     * Takes no view into account: the coordinate comes straight from the helper's f() when laying
     * out from the end, otherwise from h().
     */
    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? ((OrientationHelper) this.orientationHelper).f() : ((OrientationHelper) this.orientationHelper).h();
    }

    /**
     * i2 is helper.i() minus the helper's stored b, or 0 while b still holds the Integer.MIN_VALUE
     * sentinel. A non-negative i2 needs no correction and defers to assignFromView. Otherwise the
     * view-based coordinate is pushed by a bounded amount so the view stays within the range the
     * helper reports.
     */
    public final void assignFromViewAvoidingPadding(View view, int i) {
        int i2;
        OrientationHelper orientationHelper = (OrientationHelper) this.orientationHelper;
        if (Integer.MIN_VALUE == orientationHelper.b) {
            i2 = 0;
        } else {
            i2 = orientationHelper.i() - orientationHelper.b;
        }
        if (i2 >= 0) {
            assignFromView(view, i);
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            int f = (((OrientationHelper) this.orientationHelper).f() - i2) - ((OrientationHelper) this.orientationHelper).b(view);
            this.coordinate = ((OrientationHelper) this.orientationHelper).f() - f;
            // The coordinate moves only when f is positive and the computed overlap min is
            // negative, and by at most f: f = 4 with min = -10 shifts it by 4.
            if (f > 0) {
                int c = this.coordinate - ((OrientationHelper) this.orientationHelper).c(view);
                int h = ((OrientationHelper) this.orientationHelper).h();
                int min = c - (h + Math.min(((OrientationHelper) this.orientationHelper).d(view) - h, 0));
                if (min < 0) {
                    this.coordinate += Math.min(f, -min);
                    return;
                }
                return;
            }
            return;
        }
        int d = ((OrientationHelper) this.orientationHelper).d(view);
        int h2 = d - ((OrientationHelper) this.orientationHelper).h();
        this.coordinate = d;
        // Here the shift goes backwards by the smaller of h2 and -f2: h2 = 5 with f2 = -8 leaves
        // the coordinate at d - 5.
        if (h2 > 0) {
            int f2 = (((OrientationHelper) this.orientationHelper).f() - Math.min(0, (((OrientationHelper) this.orientationHelper).f() - i2) - ((OrientationHelper) this.orientationHelper).b(view))) - (((OrientationHelper) this.orientationHelper).c(view) + d);
            if (f2 < 0) {
                this.coordinate -= Math.min(h2, -f2);
            }
        }
    }

    /**
     * From the end, the coordinate is helper.b(view) plus the same i() - b delta (0 while b is
     * unset); otherwise it is helper.d(view).
     */
    public final void assignFromView(View view, int i) {
        if (this.layoutFromEnd) {
            int end = ((OrientationHelper) this.orientationHelper).b(view);
            OrientationHelper orientationHelper = (OrientationHelper) this.orientationHelper;
            this.coordinate = (Integer.MIN_VALUE == orientationHelper.b ? 0 : orientationHelper.i() - orientationHelper.b) + end;
        } else {
            this.coordinate = ((OrientationHelper) this.orientationHelper).d(view);
        }
        this.position = i;
    }

    /**
     * Opens the buffer only when i equals the position given at construction. It hands the
     * not-already-open condition to DateFormatter.checkState first. Coordinate 3 places the first
     * append right after the three preset bytes.
     */
    public final void checkFocusPosition(int i) {
        DateFormatter.checkState(!this.layoutFromEnd);
        boolean z = false;
        if (i == this.position) {
            z = true;
        }
        this.layoutFromEnd = z;
        if (z) {
            this.coordinate = 3;
            this.valid = false;
        }
    }

    /**
     * Closes an open buffer, dropping i bytes from the used length and marking it valid. It
     * returns false and changes nothing when no buffer is open.
     */
    public final boolean consumePendingScroll(int i) {
        if (this.layoutFromEnd) {
            this.coordinate -= i;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
        return false;
    }

    /**
     * Clears both flags but leaves position and coordinate as they were.
     */
    public final void clearFlags() {
        this.layoutFromEnd = false;
        this.valid = false;
    }
}
