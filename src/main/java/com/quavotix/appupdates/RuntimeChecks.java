package com.quavotix.appupdates;

/** Kotlin's null checks under the names NativeAdObserver and the usage popups call. */
public final class RuntimeChecks extends Intrinsics {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireParam(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        P(propertyName);
    }
}
