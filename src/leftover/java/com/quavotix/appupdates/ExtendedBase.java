/*
 * Declares an interface that adds nothing to BaseListener beyond its own type.
 */
package com.quavotix.appupdates;

public interface ExtendedBase extends BaseListener {
}
