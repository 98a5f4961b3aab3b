/*
 * Base for value providers that keep their values in a read-only view of a LinkedHashMap, so
 * insertion order is kept. The view still shows later changes made to the map passed in.
 */
package com.quavotix.appupdates;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements ValueProvider {
    public final Map values;

    public UnmodifiableMapHolder(LinkedHashMap linkedHashMap) {
        this.values = Collections.unmodifiableMap(linkedHashMap);
    }
}
