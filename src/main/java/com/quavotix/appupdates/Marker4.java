/*
 * An empty interface with no methods, usable only as a type marker.
 */
package com.quavotix.appupdates;

public interface Marker4 {
}
