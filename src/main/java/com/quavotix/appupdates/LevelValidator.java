/*
 * Shared singleton check that accepts exactly the integers 0 through 4 inclusive.
 */
package com.quavotix.appupdates;

public final class LevelValidator {
    public static final LevelValidator INSTANCE = new LevelValidator();

    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
