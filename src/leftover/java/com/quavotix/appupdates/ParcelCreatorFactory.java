/*
 * Acts as the Parcelable.Creator for eight classes, chosen by type. createFromParcel builds the
 * object and newArray the matching array, and both switches use the same numbering. Types 0, 1 and
 * the default read a framed object through ParcelReader. A header gives the end position, each
 * field starts with an int header whose low 16 bits are its id, other ids go to skipField, and
 * checkEnd gets the same end. Types 3 to 5 read fixed fields in order, and types 2 and 6 hand the
 * parcel to a constructor.
 */
package com.quavotix.appupdates;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Chosen once per factory, so one instance serves a single class for both methods.
     */
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.type;
        // code and bundle start as 0 and null, so a field missing from the parcel leaves that
        // default in the object built.
        int code = 0;
        Bundle bundle = null;
        switch (kind) {
            case 0:
                int end = ParcelReader.readHeader(parcel);
                PayloadData payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits, so a header of 0x00080001 gives field
                    // id 1.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        payload = (PayloadData) ParcelReader.readParcelable(parcel, header, PayloadData.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IndexedPayload(code, payload);
            case 1:
                int end2 = ParcelReader.readHeader(parcel);
                ApiClient apiClient = null;
                EnvelopeData envelopeData = null;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    char fieldId2 = (char) header2;
                    if (fieldId2 == 1) {
                        code = ParcelReader.readInt(parcel, header2);
                    } else if (fieldId2 == 2) {
                        apiClient = (ApiClient) ParcelReader.readParcelable(parcel, header2, ApiClient.CREATOR);
                    } else if (fieldId2 != 3) {
                        ParcelReader.skipField(parcel, header2);
                    } else {
                        envelopeData = (EnvelopeData) ParcelReader.readParcelable(parcel, header2, EnvelopeData.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end2);
                return new ParcelableEnvelope(code, apiClient, envelopeData);
            case 2:
                return new ParcelBackedState(parcel);
            case 3:
                // Values are read in the order they were written. The third month read is passed
                // as the fourth constructor argument, after the validator.
                CalendarMonth month = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth month2 = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth month3 = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                DayValidator validator = (DayValidator) parcel.readParcelable(DayValidator.class.getClassLoader());
                int readInt = parcel.readInt();
                return new CalendarBounds(month, month2, validator, month3, readInt);
            case 4:
                return new PointDayValidator(parcel.readLong());
            case 5:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of CalendarMonth.of.
                return CalendarMonth.of(parcel.readInt(), parcel.readInt());
            case 6:
                return new ParcelBackedRecord(parcel);
            default:
                int end3 = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end3) {
                    int header3 = parcel.readInt();
                    // Only field id 2 fills the bundle; with no such field, a null bundle is
                    // wrapped.
                    if ((char) header3 != 2) {
                        ParcelReader.skipField(parcel, header3);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header3);
                    }
                }
                ParcelReader.checkEnd(parcel, end3);
                return new BundleWrapper(bundle);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel, so each type gets an array of the class it
        // builds.
        switch (this.type) {
            case 0:
                return new IndexedPayload[size];
            case 1:
                return new ParcelableEnvelope[size];
            case 2:
                return new ParcelBackedState[size];
            case 3:
                return new CalendarBounds[size];
            case 4:
                return new PointDayValidator[size];
            case 5:
                return new CalendarMonth[size];
            case 6:
                return new ParcelBackedRecord[size];
            default:
                return new BundleWrapper[size];
        }
    }
}
