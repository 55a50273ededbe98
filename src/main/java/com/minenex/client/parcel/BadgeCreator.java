/*
 * Reads a Badge from a parcel, where id 2 gives the int type and id 3 the number string. Other ids
 * are skipped, and the result is built once the object's end offset is reached.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Badge;
import com.minenex.client.parcelreader.ParcelReader;

public final class BadgeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The nested ifs act as a switch on the low 16 bits of the header. A missing id 2
            // leaves type at 0, and a missing id 3 leaves number null.
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(readInt, parcel);
                } else {
                    number = ParcelReader.createString(readInt, parcel);
                }
            } else {
                type = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Badge badge = new Badge(0);
        badge.type = type;
        badge.number = number;
        return badge;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Badge[size];
    }
}
