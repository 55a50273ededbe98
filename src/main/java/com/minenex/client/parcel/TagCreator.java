/*
 * Reads a Tag from a parcel, where id 2 gives the message string and id 3 the phoneNumber string.
 * Both are set on a new Tag after the loop reaches the end offset.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Tag;
import com.minenex.client.parcelreader.ParcelReader;

public final class TagCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String message = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Either field may be missing and then stays null, and neither string is checked or
            // reformatted.
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(readInt, parcel);
                } else {
                    phoneNumber = ParcelReader.createString(readInt, parcel);
                }
            } else {
                message = ParcelReader.createString(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Tag tag = new Tag(0);
        tag.message = message;
        tag.phoneNumber = phoneNumber;
        return tag;
    }

    /**
     * The returned array holds size null Tag slots.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Tag[size];
    }
}
