/*
 * Writes an id, an ApiClient payload and an extra value into a Parcel as numbered fields 1 to 3,
 * wrapped in an object header, and CREATOR is supplied by ParcelCreatorFactory.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new ParcelCreatorFactory(1);
    public final int id;
    public final ApiClient payload;
    public final ParcelableExtra extra;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The position returned here must be handed to finishObjectHeader after every field is
        // written, so all field writes stay between these two calls.
        int beginObjectHeader = Utils.beginObjectHeader(parcel, 20293);
        Utils.writeInt(parcel, 1, this.id);
        Utils.writeParcelable(parcel, 2, this.payload, parcelFlags);
        Utils.writeParcelable(parcel, 3, this.extra, parcelFlags);
        Utils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ParcelableEnvelope(int id, ApiClient payload, ParcelableExtra extra) {
        this.id = id;
        this.payload = payload;
        this.extra = extra;
    }
}
