package com.quavotix.appupdates;

/** The Today usage list that a UsageAdapter serves; its rows' popup menu acts on that list. */
public final class ListPresenter {
    public final TodayUsageFragment contextOwner;

    public ListPresenter(TodayUsageFragment contextOwner) {
        this.contextOwner = contextOwner;
    }
}
