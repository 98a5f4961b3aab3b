package com.quavotix.appupdates;

/** A moment an app was brought to the front or left, for the usage timeline rows. */
public class UsageEvent {
    public long timestamp;
}
