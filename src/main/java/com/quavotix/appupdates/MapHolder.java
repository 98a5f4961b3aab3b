/*
 * Holds the given HashMap in a final field typed as a plain Map.
 */
package com.quavotix.appupdates;

import java.util.HashMap;
import java.util.Map;

public final class MapHolder {
    public final Map entries;
    public MapHolder(HashMap hashMap) {
        this.entries = hashMap;
    }
}
