/*
 * A Parcelable that can also be given a ParcelListener through setListener.
 */
package com.quavotix.appupdates;

import android.os.Parcelable;

public interface ListenerParcelable extends Parcelable {
    void setListener(ParcelListener listener);
}
