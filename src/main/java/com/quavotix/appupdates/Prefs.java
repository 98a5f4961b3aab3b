package com.quavotix.appupdates;

/** The name the usage fragments give String.equals(other, ignoreCase); see StringUtils. */
public final class Prefs extends StringUtils {
    private Prefs() {
    }
}
