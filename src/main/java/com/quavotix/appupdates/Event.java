/*
 * A named, timestamped event that owns its parameter map. The constructor copies the map passed
 * in, so later changes to the caller's map do not reach the event. equals and hashCode both use
 * name, timestamp and params, so equal events hash alike. clone builds a new Event over a fresh
 * copy of params.
 */
package com.quavotix.appupdates;

import java.util.HashMap;

public final class Event {
    public String name;
    public final long timestamp;
    public final HashMap params;

    public Event(String name, long timestamp, HashMap initialParams) {
        this.name = name;
        this.timestamp = timestamp;
        // A null initialParams gives an empty map instead of null, so equals, hashCode and
        // toString can use params directly.
        HashMap copy = new HashMap();
        this.params = copy;
        if (initialParams != null) {
            copy.putAll(initialParams);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        return this.timestamp == event.timestamp && this.name.equals(event.name) && this.params.equals(event.params);
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode();
        long ts = this.timestamp;
        // XORs the two halves of the long timestamp into an int, then combines (name * 31 + ts) *
        // 31 + params.
        return this.params.hashCode() + (((hashCode * 31) + ((int) (ts ^ (ts >>> 32)))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{name='");
        sb.append(this.name);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", params=");
        sb.append(this.params.toString());
        sb.append('}');
        return sb.toString();
    }

    public final Event clone() {
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }
}
