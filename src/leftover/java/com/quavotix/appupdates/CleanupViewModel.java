/*
 * A ViewModel holding a pending vector that onCleared inspects when it is cleared. It nulls slots
 * up to the recorded size, and a shared factory instance is exposed as EMPTY_FACTORY.
 */
package com.quavotix.appupdates;

import androidx.lifecycle.ViewModel;

public final class CleanupViewModel extends ViewModel {
    public final ObjectVector pending = new ObjectVector();
    public static final CleanupViewModelFactory EMPTY_FACTORY = new CleanupViewModelFactory();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        ObjectVector vector = this.pending;
        int size = vector.size;
        if (size > 0) {
            ElementChecks.require(vector.items[0]);
            throw null;
        }
        Object[] items = vector.items;
        for (int index = 0; index < size; index++) {
            items[index] = null;
        }
        // Size is reset only after the slots are nulled, so the vector then reads as empty.
        vector.size = 0;
    }
}
