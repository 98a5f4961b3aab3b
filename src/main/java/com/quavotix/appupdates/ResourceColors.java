package com.quavotix.appupdates;

import androidx.core.content.ContextCompat;

/** The name the settings screen gives ContextCompat; getColor is ContextCompat's own. */
public class ResourceColors extends ContextCompat {
    protected ResourceColors() {
    }
}
