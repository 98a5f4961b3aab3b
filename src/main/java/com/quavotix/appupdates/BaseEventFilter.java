/*
 * Abstract filter mapping a string key and a list to a resulting list.
 */
package com.quavotix.appupdates;

import java.util.List;

public abstract class BaseEventFilter {
    public abstract List apply(String str, List list);
}
