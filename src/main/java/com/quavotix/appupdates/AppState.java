package com.quavotix.appupdates;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Screen-wide flags, and the bold highlight of a value inside its label. */
public final class AppState {
    /** When either is set, back from the settings screen opens the dashboard. */
    public static boolean fromDashboard;
    public static boolean dashboardRequested;

    private AppState() {
    }

    /** The label with the first occurrence of part in bold. */
    public static SpannableString highlightPart(String label, String part) {
        SpannableString text = new SpannableString(label);
        int start = label.indexOf(part);
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
