package com.quavotix.appupdates;

/** Told when the selection of a junk category changes; selected is true while any file is. */
public interface SelectionListener {
    void toggleCategory(String category, boolean selected);
}
