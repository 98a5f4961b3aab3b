/*
 * Thin static wrappers that hand each value to Kotlin's Intrinsics checks, which throw when the
 * value is null; throwUninitialized throws on every call.
 */
package com.quavotix.appupdates;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the list and usage screens call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        // The name comes first here but second in Intrinsics, so the arguments are swapped;
        // requireParameter runs this same check.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
