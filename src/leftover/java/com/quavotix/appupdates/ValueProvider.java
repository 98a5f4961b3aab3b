/*
 * Subtype of DependencyProvider that adds no methods of its own.
 */
package com.quavotix.appupdates;

public interface ValueProvider extends DependencyProvider {
}
