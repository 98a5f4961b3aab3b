/*
 * Static wrappers around Kotlin's Intrinsics null checks; each throws when the value passed is
 * null, and throwUninitialized throws whenever it is called.
 */
package com.quavotix.appupdates;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names NativeAdObserver and the usage popups call. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        // checkParameterNotNull and requireParam make the same call, and both swap the argument
        // order Intrinsics expects.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
