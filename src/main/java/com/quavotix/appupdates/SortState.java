/*
 * Plain mutable holder for sort flags and the chosen sort type.
 */
package com.quavotix.appupdates;

public final class SortState {
    public boolean enabled;
    public boolean pending;
    public int sortType;
    public boolean visible;
}
