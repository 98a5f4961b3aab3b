/*
 * Immutable latitude/longitude pair stored as floats that can travel in an Android Parcel. The
 * public constructor range-checks its inputs. The Parcel constructor, reached through CREATOR,
 * restores the two floats in the same order writeToParcel wrote them. Equality and hashing use
 * both coordinates.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint implements ListenerParcelable {

    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator(20);

    public final float latitude;

    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        // Bounds are inclusive: latitude -90..90 and longitude -180..180, so 90.0f and -180.0f
        // pass and 90.1f does not; NaN fails every comparison and is reported as invalid.
        boolean valid = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        DateFormatter.checkArgument("Invalid latitude or longitude", valid);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeoPoint.class != obj.getClass()) {
            return false;
        }
        GeoPoint other = (GeoPoint) obj;
        return this.latitude == other.latitude && this.longitude == other.longitude;
    }

    public final int hashCode() {
        return (Float.valueOf(this.latitude).hashCode() + 527) * 31 + Float.valueOf(this.longitude).hashCode();
    }

    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }

    @Override // com.quavotix.appupdates.ListenerParcelable
    public final void setListener(ParcelListener tracker) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.latitude);
        dest.writeFloat(this.longitude);
    }

    /**
     * Reads without the range check, and the field order must match writeToParcel, latitude first.
     */
    public GeoPoint(Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }
}
