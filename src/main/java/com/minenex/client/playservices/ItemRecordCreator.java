/*
 * Rebuilds an ItemRecord from a parcel. It reads field headers up to the end offset from
 * readHeader, stores fields 1 to 9 in local ints, longs and strings, skips unknown fields, then
 * passes the locals to the ItemRecord constructor.
 */
package com.minenex.client.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

public final class ItemRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        long firstLong = 0;
        long secondLong = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        // If field 9 is absent, fifthInt stays -1, while every other missing field stays 0 or
        // null. A parcel holding only fields 1 and 6 therefore yields a record with firstInt and
        // firstString set and the rest at these defaults.
        int fifthInt = -1;
        // Fields may arrive in any order; a repeated id just overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readIntField(header, parcel);
                    break;
                case 2:
                    secondInt = ParcelReader.readIntField(header, parcel);
                    break;
                case 3:
                    thirdInt = ParcelReader.readIntField(header, parcel);
                    break;
                case 4:
                    firstLong = ParcelReader.readLongField(header, parcel);
                    break;
                case 5:
                    secondLong = ParcelReader.readLongField(header, parcel);
                    break;
                case 6:
                    firstString = ParcelReader.readStringField(header, parcel);
                    break;
                case 7:
                    secondString = ParcelReader.readStringField(header, parcel);
                    break;
                // Field numbers don't follow the type-grouped names: fields 8 and 9 are ints read
                // after the longs and strings.
                case 8:
                    fourthInt = ParcelReader.readIntField(header, parcel);
                    break;
                case 9:
                    fifthInt = ParcelReader.readIntField(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.validateEnd(end, parcel);
        return new ItemRecord(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemRecord[size];
    }
}
