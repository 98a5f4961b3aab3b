/*
 * Declares no members; implementing it adds a type and no behaviour.
 */
package com.quavotix.appupdates;

public interface MarkerType {
}
