/*
 * Callback set for list changes: additions, removals, clearing, selection, and visibility or
 * enabled-state toggles.
 */
package com.quavotix.appupdates;

public interface ItemActionListener {
   void onItemAdded(ListItem item);

   void onItemRemoved(ListItem item);

   void onCleared();

   void onItemSelected(ListItem item);

   void onVisibilityChanged(boolean visible);

   void onEnabledChanged(boolean enabled);
}
