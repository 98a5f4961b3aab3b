/*
 * Sends the user from the redirect dialog to the link it was built with.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Install button of the redirect dialog: opens the link Remote Config gave. */
public final class InstallClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String link;

    public InstallClickListener(Dialog dialog, Activity activity, String link) {
        this.dialog = dialog;
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse does not check the link; if no installed app handles the resulting view
        // intent, startActivity throws ActivityNotFoundException, which this method does not
        // catch.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
