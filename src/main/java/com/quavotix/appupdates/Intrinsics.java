package com.quavotix.appupdates;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) as the decompiled screens call them: the
 * name or expression comes first, and the short names g, f, d and P are the obfuscated ones.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void g(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void f(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void d(Object value) {
        checkNotNull(value);
    }

    public static void P(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
