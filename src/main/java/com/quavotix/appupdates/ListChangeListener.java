/*
 * Named listener that is told about changes through two lists.
 */
package com.quavotix.appupdates;

import java.util.List;

public interface ListChangeListener {
    String getName();

    void onListsChanged(List lists1, List list2);
}
