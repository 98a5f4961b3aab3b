/*
 * A Parcelable status that pairs a message with an integer code and is built either directly or
 * from a Throwable through ErrorMapper. It is written as two numbered fields inside a header, and
 * CREATOR supplies the reading side.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new SafeParcelCreator(1);

    public final String message;
    public final int code;


    public static ParcelableStatus fromThrowable(Throwable throwable) {
        AdErrorParcel error = ErrorMapper.toErrorParcel(throwable);
        // The throwable's own message is preferred, and the mapped error message is used only when
        // that message is null or empty.
        String message = TextUtil.isNullOrEmpty(throwable.getMessage()) ? error.errorMessage : throwable.getMessage();
        return new ParcelableStatus(message, error.errorCode);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishHeader once both fields are written.
        int x = Utils.beginHeader(parcel, 20293);
        Utils.writeString(parcel, 1, this.message);
        Utils.writeInt(parcel, 2, this.code);
        Utils.finishHeader(parcel, x);
    }


    public ParcelableStatus(String message, int code) {
        // A null message is stored as an empty string, so message is never null.
        this.message = message == null ? "" : message;
        this.code = code;
    }
}
