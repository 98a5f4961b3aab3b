/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.quavotix.appupdates;

public interface Marker6 {
}
