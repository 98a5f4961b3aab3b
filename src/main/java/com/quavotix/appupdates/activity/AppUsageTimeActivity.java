/*
 * Hosts three usage-time pages (today, yesterday, weekly fragments) in a ViewPager, with custom
 * tab headers above it. Taps on tabs, back, sort and settings all go to AppUsageTimeClickListener
 * with an index. Swipes are reported to TabPageChangeListener, which keeps the headers in step.
 * Each select*Tab method colours one header as selected and the others as unselected, then moves
 * the pager to the matching position. The fragment order added to the adapter must match those
 * positions.
 */
package com.quavotix.appupdates.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.YesterdayUsageFragment;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.TodayUsageFragment;
import com.quavotix.appupdates.AppUsageTimeClickListener;
import com.quavotix.appupdates.TabPageChangeListener;
import com.quavotix.appupdates.UsageFragment;
import com.quavotix.appupdates.DashBoardPagerAdapter;

import java.util.ArrayList;

public final class AppUsageTimeActivity extends AppUpdateBaseActivity {
  /**
   * Used both as the back-button index for AppUsageTimeClickListener and as the screen index for
   * TabPageChangeListener.
   */
  public final static int defaultTab = 0;
  public String selectedSort = "";
  public LinearLayout weeklySelectionLayout;
  public LinearLayout todaySelectionLayout;
  public LinearLayout yesterdaySelectionLayout;
  public TextView todayTab;
  public TextView yesterdayTab;
  public TextView weeklyTab;
  public ViewPager viewPager;
  public AlertDialog  sortSelector;
  public ImageView sortButton,settingButton;
  public DashBoardPagerAdapter pagerAdapter;
  public SharedPreferences prefs;

  public final ArrayList items = new ArrayList();
  public Integer selectedIndex = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_usage_time);
    FrameLayout adContainerView =(FrameLayout) this.findViewById(R.id.frame_native);
    View adsDivider  = this.findViewById(R.id.adsDivider);
    loadSmallBannerADs(adContainerView, adsDivider);
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
    Bundle bundle = new Bundle();
    bundle.putString("time_usage_screen", "time_usage_screen_open");
    analytics.logEvent("time_usage_screen_open", bundle);
    // Stored in a field so the listeners that receive this activity can reach the "SettingScreen"
    // preferences.
    this.prefs = this.getSharedPreferences("SettingScreen", MODE_PRIVATE);
    this.findViewById(R.id.btn_back).setOnClickListener(new AppUsageTimeClickListener(this,defaultTab));
    View todayLayout = (LinearLayout)this.findViewById(R.id.llToday);
    View yesterdayLayout = (LinearLayout)this.findViewById(R.id.llYesterDay);
    View weeklyLayout = (LinearLayout)this.findViewById(R.id.llWeekly);
    this.todaySelectionLayout = (LinearLayout)this.findViewById(R.id.llTodaySelection);
    this.yesterdaySelectionLayout = (LinearLayout)this.findViewById(R.id.llYesterdaySelection);
    this.weeklySelectionLayout = (LinearLayout)this.findViewById(R.id.llWeeklySelection);
    this.todayTab = (TextView)this.findViewById(R.id.tvToday);
    this.yesterdayTab = (TextView)this.findViewById(R.id.tvYesterday);
    this.weeklyTab = (TextView)this.findViewById(R.id.tvWeekly);
    this.sortButton = (ImageView)this.findViewById(R.id.btnSort);
    this.settingButton = (ImageView)this.findViewById(R.id.btnSetting);
    // Called before viewPager is assigned, so only the header colours change here; the null check
    // skips setCurrentItem, and the pager opens on item 0 by default.
    this.selectTodayTab();
    // Listener indices: 0 back, 1 today, 2 yesterday, 3 weekly, 4 sort, 5 settings.
    todayLayout.setOnClickListener(new AppUsageTimeClickListener(this,1));
    yesterdayLayout.setOnClickListener(new AppUsageTimeClickListener(this,2));
    weeklyLayout.setOnClickListener(new AppUsageTimeClickListener(this,3));
    View buttonView = this.sortButton;
    if (buttonView != null) {
      buttonView.setOnClickListener(new AppUsageTimeClickListener(this,4));
    }

    buttonView = this.settingButton;
    if (buttonView != null) {
      buttonView.setOnClickListener(new AppUsageTimeClickListener(this,5));
    }

    this.viewPager = (ViewPager)this.findViewById(R.id.viewpager);
    ViewPager pager = this.viewPager;
    if (pager != null) {
      // With three pages, a limit of 3 keeps every fragment alive when switching tabs instead of
      // recreating it.
      pager.setOffscreenPageLimit(3);
    }

    this.pagerAdapter = new DashBoardPagerAdapter(this.getSupportFragmentManager());
    // Insertion order fixes page positions 0, 1 and 2, which selectTodayTab, selectYesterdayTab
    // and selectWeeklyTab rely on.
    this.pagerAdapter.addFragment(new TodayUsageFragment(), "Page 1");
    DashBoardPagerAdapter adapter = this.pagerAdapter;
    if (adapter != null) {
      adapter.addFragment(new YesterdayUsageFragment(), "Page 2");
    }

    adapter = this.pagerAdapter;
    if (adapter != null) {
      adapter.addFragment(new UsageFragment(), "Page 3");
    }

    pager = this.viewPager;
    if (pager != null) {
      pager.setAdapter(this.pagerAdapter);
    }

    pager = this.viewPager;
    if (pager != null) {
      // Index 0 identifies this screen to TabPageChangeListener; the camera screen passes 1.
      TabPageChangeListener pageChangeListener = new TabPageChangeListener(this,defaultTab);
      pager.addOnPageChangeListener(pageChangeListener);
    }

  }

  /**
   * Requires the tab and indicator views to be bound first, since they are dereferenced without
   * null checks. The pager is checked because it may not exist yet.
   */
  public final void selectTodayTab() {
    TextView tab = this.todayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_selected_olor));
    tab = this.yesterdayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    tab = this.weeklyTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    View indicator = this.todaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_selected_olor));
    indicator = this.yesterdaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    indicator = this.weeklySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    ViewPager pager = this.viewPager;
    if (pager != null) {
      pager.setCurrentItem(0);
    }

  }

  /**
   * Same pattern as selectTodayTab, with the middle header highlighted and page 1 selected.
   */
  public final void selectYesterdayTab() {
    TextView tab = this.todayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    tab = this.yesterdayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_selected_olor));
    tab = this.weeklyTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    View indicator = this.todaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    indicator = this.yesterdaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_selected_olor));
    indicator = this.weeklySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    ViewPager pager = this.viewPager;
    if (pager != null) {
      pager.setCurrentItem(1);
    }

  }

  /**
   * Highlights the third header and moves to page 2, the weekly fragment.
   */
  public final void selectWeeklyTab() {
    TextView tab = this.todayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    tab = this.yesterdayTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_unselect_color));
    tab = this.weeklyTab;
    tab.setTextColor(this.getResources().getColor(R.color.tab_selected_olor));
    View indicator = this.todaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    indicator = this.yesterdaySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_unselect_color));
    indicator = this.weeklySelectionLayout;
    indicator.setBackgroundColor(this.getResources().getColor(R.color.tab_selected_olor));
    ViewPager pager = this.viewPager;
    if (pager != null) {
      pager.setCurrentItem(2);
    }

  }
}
