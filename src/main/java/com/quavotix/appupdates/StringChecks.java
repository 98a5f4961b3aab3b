package com.quavotix.appupdates;

/** The name the system-apps screen gives String.equals(other, ignoreCase); see StringUtils. */
public final class StringChecks extends StringUtils {
    private StringChecks() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return textEquals(first, second, ignoreCase);
    }
}
