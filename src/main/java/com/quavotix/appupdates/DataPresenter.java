package com.quavotix.appupdates;

/** The Weekly usage list that a UsageAdapter serves; its rows' popup menu acts on that list. */
public final class DataPresenter {
    public final TodayUsageFragment2 fragment;

    public DataPresenter(TodayUsageFragment2 fragment) {
        this.fragment = fragment;
    }
}
