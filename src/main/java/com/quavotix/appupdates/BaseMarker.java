/*
 * Declares an empty abstract class that gives subclasses no members.
 */
package com.quavotix.appupdates;

public abstract class BaseMarker {
}
