package com.quavotix.appupdates;

import android.view.View;

/** A usage row of the Yesterday list; the same views as ListAppViewHolder. */
public final class MenuAppViewHolder extends ListAppViewHolder {
    public MenuAppViewHolder(View itemView) {
        super(itemView);
    }
}
