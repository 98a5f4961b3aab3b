package com.quavotix.appupdates;

/** The Weekly usage list that a UsageAdapter serves; its rows' popup menu acts on that list. */
public final class DataPresenter {
    public final UsageFragment fragment;

    public DataPresenter(UsageFragment fragment) {
        this.fragment = fragment;
    }
}
