/*
 * An empty marker interface that declares no methods.
 */
package com.quavotix.appupdates;

public interface Marker2 {
}
