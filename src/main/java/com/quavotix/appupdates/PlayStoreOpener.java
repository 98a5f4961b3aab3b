/*
 * Click listener that opens the Play Store details page for the app at a fixed position in an
 * AppListAdapter. It starts a VIEW intent whose URL ends with that item's package name. Both kind
 * branches do the same thing. Any exception while starting the activity, such as no app that can
 * handle the intent, is printed and swallowed.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PlayStoreOpener implements View.OnClickListener {
    public final int kind;
    public final AppListAdapter adapter;
    public final int position;

    public PlayStoreOpener(AppListAdapter appListAdapter2, int position, int kind) {
        this.kind = kind;
        this.adapter = appListAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    // The item is looked up when the click happens, so the package comes from the
                    // list as it is then. A position past the end of the list throws, and the
                    // catch swallows that too.
                    this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) this.adapter.items.get(this.position)).packageName)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) this.adapter.items.get(this.position)).packageName)));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
