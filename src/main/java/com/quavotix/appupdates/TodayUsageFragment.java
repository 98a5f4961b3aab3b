package com.quavotix.appupdates;

/** The Yesterday page of the usage time screen: the apps used between the last two midnights. */
public class TodayUsageFragment extends TodayUsageFragment2 {
    public static final int staticTag = 0;

    @Override
    protected UsageAdapter createAdapter() {
        return new UsageAdapter(requireContext(), new MenuPresenter(this));
    }

    @Override
    protected long periodStart() {
        return ContextOwner.startOfToday() - 24L * 60 * 60 * 1000;
    }

    @Override
    protected long periodEnd() {
        return ContextOwner.startOfToday();
    }
}
