/*
 * Applies a drop-down theme to a ThemedSpinnerAdapter only when it differs from the current one,
 * using a null-safe comparison.
 */
package com.quavotix.appupdates;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

public abstract class SpinnerThemeHelper {

    public static void setDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme newTheme) {
        if (!java.util.Objects.equals(adapter.getDropDownViewTheme(), newTheme)) {
            adapter.setDropDownViewTheme(newTheme);
        }
    }
}
