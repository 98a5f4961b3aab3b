/*
 * Mutable record of one fragment's container, views, saved state, animation, request code and
 * visibility flags. Only the container id is fixed at construction, and the other fields are set
 * later by callers.
 */
package com.quavotix.appupdates;

import android.os.Bundle;
import android.view.View;

public final class FragmentState {
    public FragmentAnimator animator;
    public View childView;
    public final int containerId;
    public boolean deferStart;
    public FragmentInstance fragment;
    public int index;
    public LayoutHolder layoutHolder;
    public int requestCode;
    public Bundle savedState;
    public int state;
    public boolean removed;
    public boolean hidden;
    public boolean retainState;
    public boolean inLayout;
    public FragmentTransition transition;
    public View view;

    public FragmentState(int i) {
        this.containerId = i;
        // A new record begins as not removed.
        this.removed = false;
    }
}
