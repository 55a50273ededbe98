/*
 * Reads a Note from a parcel. Id 2 is an int type, and ids 3, 4 and 5 are the address, subject and
 * body strings. Values are gathered in locals while dataPosition is before the end offset, then
 * copied into a new Note in one step.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Note;
import com.minenex.client.parcelreader.ParcelReader;

public final class NoteCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Each nested test peels off one id. A repeated id overwrites its earlier value, and
            // an id above 5 or below 2 is skipped.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            ParcelReader.skipUnknownField(readInt, parcel);
                        } else {
                            body = ParcelReader.createString(readInt, parcel);
                        }
                    } else {
                        subject = ParcelReader.createString(readInt, parcel);
                    }
                } else {
                    address = ParcelReader.createString(readInt, parcel);
                }
            } else {
                type = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Note note = new Note(0);
        note.type = type;
        note.address = address;
        note.subject = subject;
        note.body = body;
        return note;
    }

    /**
     * The returned array holds size null slots.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Note[size];
    }
}
