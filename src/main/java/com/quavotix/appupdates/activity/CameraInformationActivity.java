/*
 * Two-tab screen for camera data: the first tab holds CameraSettingsFragment and the second
 * CameraInfoFragment, both in a ViewPager. The header views reuse the today/yesterday ids and
 * field names from the usage-time layout. Taps go to CameraClickListener with an index, and swipes
 * go to TabPageChangeListener created with index 1. selectTodayTab and selectYesterdayTab colour
 * the headers and move the pager.
 */
package com.quavotix.appupdates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavotix.appupdates.R;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.TabPageChangeListener;
import com.quavotix.appupdates.CameraSettingsFragment;
import com.quavotix.appupdates.CameraClickListener;
import com.quavotix.appupdates.DashBoardPagerAdapter;
import com.quavotix.appupdates.CameraInfoFragment;

import java.util.ArrayList;

public final class CameraInformationActivity extends AppUpdateBaseActivity {
   /**
    * Index given to CameraClickListener for the back button; the two tab headers use 1 and 2.
    */
   public final static int defaultTab = 0;
    public ViewPager viewPager;
    public LinearLayout todaySelectionLayout;
    public LinearLayout yesterdaySelectionLayout;
    public TextView todayTab;
    public TextView yesterdayTab;
    public DashBoardPagerAdapter pagerAdapter;

    public CameraInformationActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camerainfo);
        FrameLayout adContainerView =(FrameLayout) this.findViewById(R.id.frame_native);
        View adsDivider  = this.findViewById(R.id.adsDivider);
        loadSmallBannerADs(adContainerView, adsDivider);
        getSharedPreferences("SettingScreen", MODE_PRIVATE);
        this.findViewById(R.id.btn_back).setOnClickListener(new CameraClickListener(this,defaultTab));
        View todayLayout = this.findViewById(R.id.llToday);
        View yesterdayLayout = this.findViewById(R.id.llYesterDay);
        this.todaySelectionLayout = (LinearLayout)this.findViewById(R.id.llTodaySelection);
        this.yesterdaySelectionLayout = (LinearLayout)this.findViewById(R.id.llYesterdaySelection);
        this.todayTab = (TextView)this.findViewById(R.id.tvToday);
        this.yesterdayTab = (TextView)this.findViewById(R.id.tvYesterday);
        // Runs before viewPager is assigned, so only the header colours are set; the pager starts
        // on page 0 by default.
        this.selectTodayTab();
        todayLayout.setOnClickListener(new CameraClickListener(this,1));
        yesterdayLayout.setOnClickListener(new CameraClickListener(this,2));
        this.viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        this.pagerAdapter = new DashBoardPagerAdapter(this.getSupportFragmentManager());
        // Settings must be added first and info second, because the select methods map header 0
        // and header 1 to those positions.
        this.pagerAdapter.addFragment(new CameraSettingsFragment(), "Page 1");
        DashBoardPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            adapter.addFragment(new CameraInfoFragment(), "Page 2");
        }
        ViewPager pager = this.viewPager;
        if (pager != null) {
            pager.setAdapter(this.pagerAdapter);
        }
        pager = this.viewPager;
        if (pager != null) {
            // Index 1 tells TabPageChangeListener it is driving this screen; the usage-time screen
            // passes 0.
            TabPageChangeListener pageChangeListener = new TabPageChangeListener(this,1);
            pager.addOnPageChangeListener(pageChangeListener);
        }

    }

    /**
     * Marks the settings header as selected and shows page 0; the header views must already be
     * bound.
     */
    public final void selectTodayTab() {
        TextView tab = this.todayTab;
        tab.setTextColor(this.getResources().getColor(R.color.tab_selected_olor));
        tab = this.yesterdayTab;
        tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
        View indicator = this.todaySelectionLayout;
        indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_selected_olor));
        indicator = this.yesterdaySelectionLayout;
        indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
        ViewPager pager = this.viewPager;
        if (pager != null) {
            pager.setCurrentItem(0);
        }

    }

    /**
     * Marks the info header as selected and shows page 1.
     */
    public final void selectYesterdayTab() {
        TextView tab = this.todayTab;
        tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
        tab = this.yesterdayTab;
        tab.setTextColor(this.getResources().getColor(R.color.tab_selected_olor));
        View indicator = this.todaySelectionLayout;
        indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
        indicator = this.yesterdaySelectionLayout;
        indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_selected_olor));
        ViewPager pager = this.viewPager;
        if (pager != null) {
            pager.setCurrentItem(1);
        }

    }

}
