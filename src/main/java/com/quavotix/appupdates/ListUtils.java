package com.quavotix.appupdates;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

/** Small list and label steps the decompiled screens share. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Puts a freshly sorted list in place: target gets the sorted apps, and shown (the full list
     * that closing the search restores) is refilled from source.
     */
    public static <T> void refill(ArrayList<T> target, Collection<? extends T> sorted, ArrayList<T> shown, ArrayList<T> source) {
        target.addAll(sorted);
        shown.clear();
        shown.addAll(source);
    }

    public static <T> void replaceContents(ArrayList<T> target, Collection<? extends T> sorted, ArrayList<T> shown, ArrayList<T> source) {
        refill(target, sorted, shown, source);
    }

    public static <T> void mergeInto(ArrayList<T> target, Collection<? extends T> sorted, ArrayList<T> shown, ArrayList<T> source) {
        refill(target, sorted, shown, source);
    }

    /** Adds the size selected in a junk category to a running total. */
    public static double sumSize(CategoryAdapter adapter, double total) {
        return total + adapter.getSelectedSize();
    }

    public static void appendLabel(Activity activity, int stringRes, StringBuilder builder, char separator) {
        builder.append(activity.getString(stringRes)).append(separator);
    }

    public static void appendResource(Activity activity, int stringRes, StringBuilder builder, char separator) {
        appendLabel(activity, stringRes, builder, separator);
    }

    /** Appends String.format(locale, format, args), the first count of args; label names the call. */
    public static void appendFormatted(Object[] args, int count, Locale locale, String format, String label, StringBuilder builder) {
        builder.append(String.format(locale, format, Arrays.copyOf(args, count)));
    }

    public static String appendSuffix(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return appendSuffix(builder, text, end);
    }
}
