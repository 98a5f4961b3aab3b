package com.quavotix.appupdates;

import androidx.core.content.ContextCompat;

/** The name the app details screen gives ContextCompat; getDrawable is ContextCompat's own. */
public class DrawableProvider extends ContextCompat {
    protected DrawableProvider() {
    }
}
