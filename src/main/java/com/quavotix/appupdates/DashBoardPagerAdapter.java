/*
 * Backs a ViewPager with two parallel lists filled by addFragment, so a page's fragment and its
 * title share an index.
 */
package com.quavotix.appupdates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The pages of a ViewPager, in the order they are added, each with its title. */
public class DashBoardPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public DashBoardPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen is resumed; the other pages stay started, so
        // their onResume runs only when they are shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
