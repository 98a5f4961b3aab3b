/*
 * Handles a tap on one star of the rate dialog by handing the dialog's face image, title, button
 * and all five star images to the AppUpdateBaseActivity rating method that the star's index picks.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A star of the rate dialog: star 0 to 4 lights that many stars plus one, with the matching face. */
public class StarClickListener implements View.OnClickListener {
    public final AppUpdateBaseActivity activity;
    public final ImageView emoji;
    public final TextView title;
    public final TextView button;
    public final ImageView rate0;
    public final ImageView rate1;
    public final ImageView rate2;
    public final ImageView rate3;
    public final ImageView rate4;
    /**
     * Index of the tapped star. It is fixed when the listener is made and decides which rating
     * method runs.
     */
    public final int star;

    public StarClickListener(AppUpdateBaseActivity activity, ImageView emoji, TextView title, TextView button,
                             ImageView rate0, ImageView rate1, ImageView rate2, ImageView rate3, ImageView rate4, int star) {
        this.activity = activity;
        this.emoji = emoji;
        this.title = title;
        this.button = button;
        this.rate0 = rate0;
        this.rate1 = rate1;
        this.rate2 = rate2;
        this.rate3 = rate3;
        this.rate4 = rate4;
        this.star = star;
    }

    @Override
    public void onClick(View view) {
        // Index 0 calls the zero-star method. Indices 1 to 3 call the two-, three- and four-star
        // methods. Index 4, and any other value such as 7 or -1, falls to the five-star method.
        switch (star) {
            case 0:
                // The activity is passed twice, once as the receiver and once as the first
                // argument.
                activity.setRatingZeroStars(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4);
                break;
            case 1:
                activity.setRatingTwoStars(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4);
                break;
            case 2:
                activity.setRatingThreeStars(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4);
                break;
            case 3:
                activity.setRatingFourStars(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4);
                break;
            default:
                activity.setRatingFiveStars(activity, emoji, title, button, rate0, rate1, rate2, rate3, rate4);
                break;
        }
    }
}
