/*
 * Narrows the usage page to the current day by starting its period at local midnight, and swaps in
 * the list presenter. It also exposes the list, the empty view, a Context and activity launching
 * to that presenter.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Calendar;

/** The Today page of the usage time screen: the apps used since midnight. */
public class TodayUsageFragment extends UsageFragment {

    public View listView;
    public View emptyView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copied here because the base class fills these fields in onCreateView, which runs before
        // onViewCreated.
        listView = recyclerView;
        emptyView = emptyLayout;
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected UsageAdapter createAdapter() {
        // The weekly base page uses DataPresenter, while this page hands ListPresenter to the
        // adapter.
        return new UsageAdapter(requireContext(), new ListPresenter(this));
    }

    @Override
    protected long periodStart() {
        // The end of the period stays the base's periodEnd, which is the current time.
        return startOfToday();
    }

    /** Midnight at the start of today, in milliseconds. */
    static long startOfToday() {
        // Calendar uses the device's default time zone. At 15:42:07.300 local time, the steps
        // below give 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
