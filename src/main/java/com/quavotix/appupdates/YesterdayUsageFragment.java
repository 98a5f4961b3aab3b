package com.quavotix.appupdates;

/** The Yesterday page of the usage time screen: the apps used between the last two midnights. */
public class YesterdayUsageFragment extends UsageFragment {

    @Override
    protected UsageAdapter createAdapter() {
        return new UsageAdapter(requireContext(), new MenuPresenter(this));
    }

    @Override
    protected long periodStart() {
        return TodayUsageFragment.startOfToday() - 24L * 60 * 60 * 1000;
    }

    @Override
    protected long periodEnd() {
        return TodayUsageFragment.startOfToday();
    }
}
