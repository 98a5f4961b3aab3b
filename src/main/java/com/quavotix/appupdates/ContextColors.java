package com.quavotix.appupdates;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The name the screens give ContextCompat; getColor is ContextCompat's own. */
public class ContextColors extends ContextCompat {
    protected ContextColors() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
