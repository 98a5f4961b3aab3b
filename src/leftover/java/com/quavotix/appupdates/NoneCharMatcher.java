/*
 * Abstract matcher base whose toString always reports "CharMatcher.none()".
 */
package com.quavotix.appupdates;

public abstract class NoneCharMatcher extends CharMatcherBase {
    @Override // java.lang.Object
    public final String toString() {
        return "CharMatcher.none()";
    }
}
