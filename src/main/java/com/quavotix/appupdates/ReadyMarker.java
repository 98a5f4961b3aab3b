/*
 * Empty marker interface with no methods; only the type carries meaning.
 */
package com.quavotix.appupdates;

public interface ReadyMarker {}
