/*
 * Reads a Location holding two doubles, where id 2 sets latitude and id 3 longitude. Other ids are
 * skipped until the end offset from the header is reached.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Location;
import com.minenex.client.parcelreader.ParcelReader;

public final class LocationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A missing coordinate stays 0.0, so an object with no fields becomes the point 0.0, 0.0.
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(readInt, parcel);
                } else {
                    longitude = ParcelReader.readDouble(readInt, parcel);
                }
            } else {
                latitude = ParcelReader.readDouble(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Location location = new Location(0);
        location.latitude = latitude;
        location.longitude = longitude;
        return location;
    }

    /**
     * Creates a Location array of the given length, with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Location[size];
    }
}
