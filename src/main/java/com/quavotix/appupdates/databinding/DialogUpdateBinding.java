/*
 * Inflates dialog_update and keeps its root and btnInstall, so a caller sets getRoot as the dialog
 * content and hooks up the button.
 */
package com.quavotix.appupdates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavotix.appupdates.R;

/** View binding of dialog_update. */
public final class DialogUpdateBinding {
    private final LinearLayout rootView;
    public final TextView btnInstall;

    private DialogUpdateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnInstall = rootView.findViewById(R.id.btnInstall);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params go unused. A root that is not a
        // LinearLayout fails the cast.
        View root = inflater.inflate(R.layout.dialog_update, null, false);
        return new DialogUpdateBinding((LinearLayout) root);
    }
}
