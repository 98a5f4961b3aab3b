/*
 * Abstract Timeline that forwards every overridden query unchanged to the wrapped timeline. Six
 * forwards are final, so subclasses can only override getIndexOfPeriod and f.
 */
package com.quavotix.appupdates;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Fixed at construction; all forwarded results come from this instance.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int g(boolean z) {
        return this.timeline.g(z);
    }

    @Override
    public final int h(boolean z) {
        return this.timeline.h(z);
    }

    @Override
    public final int j(int i, int i2, boolean z) {
        return this.timeline.j(i, i2, z);
    }

    @Override
    public final int k(int i) {
        return this.timeline.k(i);
    }

    @Override
    public final int b() {
        return this.timeline.b();
    }

    @Override
    public final int c() {
        return this.timeline.c();
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public Object f(int i) {
        return this.timeline.f(i);
    }
}
