/*
 * Saved view state that adds an error text and an error-shown flag to the wrapped superstate.
 * writeToParcel writes t, then errorText, then the flag as an int. The parcel constructor reads
 * errorText and the flag back in that same order, so both sides must change together.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends BaseSavedState {
    /**
     * Parcels are turned back into this class through this creator.
     */
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new ParcelableCreator(11);
    public CharSequence errorText;
    public boolean errorShown;

    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.t, i);
        TextUtils.writeToParcel(this.errorText, parcel, i);
        // Only exactly 1 reads back as true.
        parcel.writeInt(this.errorShown ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells instances apart; errorShown is left out.
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.errorText + "}";
    }

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.errorShown = parcel.readInt() == 1;
    }
}
