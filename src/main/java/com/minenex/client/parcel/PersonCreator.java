/*
 * Reads a Person name from a parcel, where ids 2 through 8 fill seven string parts in this id
 * order: formattedName, pronunciation, prefix, first, middle, last and suffix. The strings are
 * held in locals while the parcel position is before the end offset returned by
 * validateObjectHeader. Only then are they copied into a new Person.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Person;
import com.minenex.client.parcelreader.ParcelReader;

public final class PersonCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Every part starts null. For example, a parcel with only id 5 gives a Person whose
        // firstName is set and whose other six parts are null.
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String suffix = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // formattedName is stored as sent and is not rebuilt from the other parts, so the two
            // can differ.
            switch ((char) readInt) {
                case 2:
                    formattedName = ParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    pronunciation = ParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    prefix = ParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    firstName = ParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    middleName = ParcelReader.createString(readInt, parcel);
                    break;
                case 7:
                    lastName = ParcelReader.createString(readInt, parcel);
                    break;
                case 8:
                    suffix = ParcelReader.createString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Person person = new Person(0);
        person.formattedName = formattedName;
        person.pronunciation = pronunciation;
        person.prefix = prefix;
        person.firstName = firstName;
        person.middleName = middleName;
        person.lastName = lastName;
        person.suffix = suffix;
        return person;
    }

    /**
     * The returned array holds size null Person slots.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Person[size];
    }
}
