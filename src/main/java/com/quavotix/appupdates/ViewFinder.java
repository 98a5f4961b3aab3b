/*
 * Searches only the descendants of a root for an id, never the root itself. A root that is not a
 * ViewGroup gives null, and findChildView runs the same search.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view among the children of a binding's root, as view binding does. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are tried in index order, so the first match wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
