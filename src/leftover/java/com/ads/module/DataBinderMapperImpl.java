/*
 * Subclass that passes 0 to its parent constructor and keeps a static lookup table.
 */
package com.ads.module;

import android.util.SparseIntArray;

import com.quavotix.appupdates.xw;

public class DataBinderMapperImpl extends xw {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public DataBinderMapperImpl() {
        super(0);
    }
    static {
        // Created with capacity 0 and never filled in this class.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
}
