/*
 * Carries the List<Object> type so Gson can deserialize generic lists.
 */
package com.quavotix.appupdates.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListTypeToken extends TypeToken<List<Object>> {
    public ObjectListTypeToken() {
    }
}
