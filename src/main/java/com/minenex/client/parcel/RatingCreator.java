/*
 * Reads a Rating made of two strings, with title at id 2 and url at id 3. It loops until the end
 * offset and skips other ids before building the Rating.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Rating;
import com.minenex.client.parcelreader.ParcelReader;

public final class RatingCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // A header whose low 16 bits are 3, such as 65539, sets url. The value is kept as a
            // plain string with no URL parsing.
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(readInt, parcel);
                } else {
                    url = ParcelReader.createString(readInt, parcel);
                }
            } else {
                title = ParcelReader.createString(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Rating rating = new Rating(0);
        rating.title = title;
        rating.url = url;
        return rating;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Rating[size];
    }
}
