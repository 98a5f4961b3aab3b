package com.quavotix.appupdates;

import android.content.Context;
import android.util.Pair;

/** The short name the junk click listener gives SizeFormatter.formatSize. */
public final class nt2 extends SizeFormatter {
    private nt2() {
    }

    public static Pair<String, String> k(Context context, double bytes) {
        return formatSize(context, bytes);
    }
}
