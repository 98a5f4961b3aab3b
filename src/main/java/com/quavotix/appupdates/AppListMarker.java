/*
 * Declares no methods; it only tags implementing types.
 */
package com.quavotix.appupdates;

public interface AppListMarker {
}
