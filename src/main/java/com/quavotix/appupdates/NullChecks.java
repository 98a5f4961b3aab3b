package com.quavotix.appupdates;

/** Kotlin's null checks under the names the list and usage screens call. */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        P(propertyName);
    }
}
