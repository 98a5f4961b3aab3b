/*
 * Immutable label with start and end times. The constructor takes label last, and start-before-end
 * is never checked.
 */
package com.quavotix.appupdates;

public final class LabeledTimeRange {
    public final String label;
    public final long startTime;
    public final long endTime;

    public LabeledTimeRange(long startTime, long endTime, String label) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
