/*
 * Declares a Closeable subtype that adds no methods of its own.
 */
package com.quavotix.appupdates;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
