/*
 * Gives Gson the ArrayList<String> type needed to deserialize string lists.
 */
package com.quavotix.appupdates.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class YesterdayAppUsageStringListType extends TypeToken<ArrayList<String>> {
}
