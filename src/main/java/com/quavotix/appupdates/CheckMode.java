/*
 * Three check modes, AUTO, POINT and RATE, with no fields.
 */
package com.quavotix.appupdates;

public enum CheckMode {
    AUTO, POINT, RATE,
}
