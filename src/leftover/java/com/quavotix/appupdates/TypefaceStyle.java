/*
 * Subclass of FontTarget built from a bold flag, a font style and a weight.
 */
package com.quavotix.appupdates;

public final class TypefaceStyle extends FontTarget {

    public TypefaceStyle(boolean bold, int fontStyle, int weight) {
    }
}
