package com.quavotix.appupdates;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) and lastIndexOf under the names the screens call. */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isSortOption(String first, String second, boolean ignoreCase) {
        return textEquals(first, second, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return textEquals(first, second, ignoreCase);
    }

    /** The last index of text in value; the int is Kotlin's default-arguments mask. */
    public static int lastIndexOf(String value, String text, int defaults) {
        return value.lastIndexOf(text);
    }
}
