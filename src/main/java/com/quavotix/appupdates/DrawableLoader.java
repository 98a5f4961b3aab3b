package com.quavotix.appupdates;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The name the app lists give ContextCompat; getDrawable is ContextCompat's own. */
public class DrawableLoader extends ContextCompat {
    protected DrawableLoader() {
    }

    public static Drawable load(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }
}
