/*
 * Reads a Link from a parcel, where id 2 is the ssid, id 3 the password and id 4 the int
 * encryptionType. The values are gathered until the end offset and then set on a new Link.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Link;
import com.minenex.client.parcelreader.ParcelReader;

public final class LinkCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // encryptionType stays 0 when id 4 is absent, and ssid and password stay null without ids
        // 2 and 3.
        int encryptionType = 0;
        String ssid = null;
        String password = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Ids are tested in the order 2, 3, 4. Anything else, including ids 0 and 1, goes to
            // skipUnknownField and leaves the three values untouched.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        ParcelReader.skipUnknownField(readInt, parcel);
                    } else {
                        encryptionType = ParcelReader.readInt(readInt, parcel);
                    }
                } else {
                    password = ParcelReader.createString(readInt, parcel);
                }
            } else {
                ssid = ParcelReader.createString(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Link link = new Link(0);
        link.ssid = ssid;
        link.password = password;
        link.encryptionType = encryptionType;
        return link;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Link[size];
    }
}
