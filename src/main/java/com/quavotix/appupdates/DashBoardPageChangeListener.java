/*
 * Swaps the single dots image on each page change: position 0 shows dot1 and every other position
 * dot2, which suits a two-page pager.
 */
package com.quavotix.appupdates;

import androidx.viewpager.widget.ViewPager;

import com.quavotix.appupdates.activity.DashBoardActivity;

/** Moves the dashboard's page dots to the page shown. */
public final class DashBoardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DashBoardActivity activity;

    public DashBoardPageChangeListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.dotsImage.setImageResource(position == 0 ? R.drawable.dot1 : R.drawable.dot2);
    }
}
