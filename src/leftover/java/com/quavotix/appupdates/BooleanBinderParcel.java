/*
 * Parcelable pair of a boolean and an IBinder, written as fields 1 and 2 inside one header block,
 * with the static CREATOR used for reading.
 */
package com.quavotix.appupdates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(15);

    public final boolean flag;

    public final IBinder binder;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader must reach finishHeader after both fields are written, so
        // any new field belongs between them.
        int header = Utils.beginHeader(parcel, 20293);
        Utils.writeBoolean(parcel, 1, this.flag);
        Utils.writeBinder(parcel, 2, this.binder);
        Utils.finishHeader(parcel, header);
    }

    public BooleanBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
