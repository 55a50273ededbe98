/*
 * Rebuilds a ParcelableEventData from a parcel written by its writeToParcel. It finds where the
 * object ends, then reads one field header at a time up to that position and dispatches on the
 * field id. Once the loop stops, it passes end to ensureAtEnd and builds the record.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

public final class ParcelableEventDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: 0, false or null.
        long timestamp = 0;
        long previousTimestamp = 0;
        String appId = null;
        String origin = null;
        String appInstanceId = null;
        Bundle params = null;
        String eventName = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. For example,
            // a header of 0x00100004 selects case 4, appId. If an id appears twice, the last value
            // wins.
            switch ((char) header) {
                case 1:
                    timestamp = ParcelReader.readLong(header, parcel);
                    break;
                case 2:
                    previousTimestamp = ParcelReader.readLong(header, parcel);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                case 4:
                    appId = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    origin = ParcelReader.readString(header, parcel);
                    break;
                case 6:
                    appInstanceId = ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    params = ParcelReader.readBundle(header, parcel);
                    break;
                case 8:
                    eventName = ParcelReader.readString(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still load.
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ParcelableEventData(timestamp, previousTimestamp, enabled, appId, origin, appInstanceId, params, eventName);
    }

    public final Object[] newArray(int i) {
        // Every slot of the new array starts as null.
        return new ParcelableEventData[i];
    }
}
