/*
 * Callback that receives a loaded list of results in one call.
 */
package com.quavotix.appupdates;

import java.util.ArrayList;

public interface ListLoadCallback {
    void onResults(ArrayList arrayList);
}
