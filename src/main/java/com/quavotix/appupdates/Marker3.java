/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.quavotix.appupdates;

public interface Marker3 {
}
