package com.quavotix.appupdates.activity;

import com.quavotix.appupdates.AppUpdateBaseActivity;

/**
 * The start screen that NativeAdObserver's kind 5 serves. No screen of this build starts it or
 * observes with kind 5; it holds only the flag the observer reads.
 */
public class StartActivity extends AppUpdateBaseActivity {
    public boolean hideNativeAd;
}
