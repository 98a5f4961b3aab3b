package com.quavotix.appupdates;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A star of the settings screen's rate dialog. Its tags run 3, 4, 0, 1, 2 over the five stars,
 * so shifting a tag by two gives the star's place, which StarClickListener lights.
 */
public final class RatingStarClickListener extends StarClickListener {
    public RatingStarClickListener(AppUpdateBaseActivity activity, ImageView emoji, TextView title, TextView button,
                                   ImageView rate0, ImageView rate1, ImageView rate2, ImageView rate3, ImageView rate4, int tag) {
        super(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4, (tag + 2) % 5);
    }
}
