/*
 * Runnable that either writes a scanned size to the junk screen's views or, for any non-zero
 * action, hands the same pair back to the activity's postSizeUpdate.
 */
package com.quavotix.appupdates;

import android.util.Pair;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.Arrays;
import java.util.Locale;

public final class SizeUpdateRunnable implements Runnable {

    public final int action;

    public final JunkActivity activity;

    /**
     * first must be a numeric String and second the unit text; a non-numeric first throws
     * NumberFormatException.
     */
    public final Pair size;

    public SizeUpdateRunnable(JunkActivity junkActivity, Pair pair, int i) {
        this.action = i;
        this.activity = junkActivity;
        this.size = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Pair pair = this.size;
        JunkActivity activity = this.activity;
        switch (i) {
            case 0:
                ActivityJunkBinding activityJunkBinding = activity.binding;
                int argCount = 1;
                // Locale.ENGLISH keeps the decimal point a period on every device. For example,
                // ("123.456", "MB") shows 123.46 followed by a space, with MB in the unit view.
                String formatted = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble((String) pair.first))}, argCount));
                activityJunkBinding.sizeValueText.setText(formatted + " ");
                ActivityJunkBinding activityJunkBinding2 = activity.binding;
                activityJunkBinding2.sizeUnitText.setText((CharSequence) pair.second);
                ActivityJunkBinding activityJunkBinding3 = activity.binding;
                StringBuilder sb = new StringBuilder();
                // The clean button text is built from the clean string resource, the size
                // formatted again to two decimals from a float parse, and the unit, with '(' and
                // ')' passed as separators.
                ListUtils.appendResource(activity, R.string.clean, sb, '(');
                float f = Float.parseFloat((String) pair.first);
                Locale locale = Locale.ENGLISH;
                ListUtils.appendFormatted(new Object[]{Float.valueOf(f)}, argCount, locale, "%.2f", "format(locale, format, *args)", sb);
                activityJunkBinding3.cleanButton.setText(ListUtils.appendAndBuild(sb, (String) pair.second, ')'));
                return;
            default:
                activity.postSizeUpdate(pair);
                return;
        }
    }
}
