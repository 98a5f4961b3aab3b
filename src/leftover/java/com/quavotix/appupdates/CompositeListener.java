/*
 * Fans a value-change notification out to a list of ChangeListener objects. The constructor copies
 * enabled and limit from the SignalConfig and takes one observable from each of its fields b, c
 * and d. It passes each of the three to the registry's d method and passes this object to each
 * one's a method. onValueChanged then calls every listener added through addListener, in the order
 * they were added, and list-change callbacks are ignored.
 */
package com.quavotix.appupdates;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements ListChangeListener, ChangeListener {
    public final boolean enabled;
    public final ObservableValue firstSource;
    public final ObservableValue secondSource;
    public final ObservableValue thirdSource;
    public final ArrayList listeners;
    public final int limit;

    public CompositeListener(final SignalRegistry signalRegistry, final SignalConfig signalConfig) {
        this.listeners = new ArrayList();
        signalConfig.getClass();
        this.enabled = signalConfig.e;
        this.limit = signalConfig.a;
        final ObservableBase first = signalConfig.b.t();
        this.firstSource = (ObservableValue) first;
        final ObservableBase second = signalConfig.c.t();
        this.secondSource = (ObservableValue) second;
        final ObservableBase third = signalConfig.d.t();
        this.thirdSource = (ObservableValue) third;
        signalRegistry.d(first);
        signalRegistry.d(second);
        signalRegistry.d(third);
        first.a(this);
        second.a(this);
        third.a(this);
    }

    @Override
    public final void onValueChanged() {
        int n = 0;
        while (true) {
            final ArrayList listeners = this.listeners;
            if (n >= listeners.size()) {
                break;
            }
            ((ChangeListener)listeners.get(n)).onValueChanged();
            ++n;
        }
    }

    @Override
    public final void onListsChanged(final List list, final List list2) {
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice for each change.
     */
    public final void addListener(final ChangeListener listener) {
        this.listeners.add(listener);
    }
}
