package com.quavotix.appupdates;

/** The Yesterday usage list that a UsageAdapter serves; its rows' popup menu acts on that list. */
public final class MenuPresenter {
    public final YesterdayUsageFragment fragment;

    public MenuPresenter(YesterdayUsageFragment fragment) {
        this.fragment = fragment;
    }
}
