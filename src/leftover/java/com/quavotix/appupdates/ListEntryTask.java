/*
 * Runs one of two actions on a ListEntry held by a ListRegistry: action 0 applies the entry's
 * state to its owner's target, and any other action removes the entry from both the pending and
 * the active collections.
 */
package com.quavotix.appupdates;

public final class ListEntryTask implements Runnable {
    public final int action;
    public final ListEntry entry;
    public final ListRegistry registry;

    public ListEntryTask(ListRegistry listRegistry, ListEntry listEntry, int i) {
        this.action = i;
        this.registry = listRegistry;
        this.entry = listEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ListEntry listEntry = this.entry;
        ListRegistry listRegistry = this.registry;
        switch (i) {
            case 0:
                // Only applies the entry while it is still pending
                if (listRegistry.pendingEntries.contains(listEntry)) {
                    ListUtils.applyTo(listEntry.state, listEntry.owner.target);
                }
                return;
            default:
                // Once removed from pendingEntries, a later action-0 task for the same entry finds
                // it absent and does nothing.
                listRegistry.pendingEntries.remove(listEntry);
                listRegistry.activeEntries.remove(listEntry);
                return;
        }
    }
}
