/*
 * Rebuilds a Settings2 value from a parcel. Ids 2 to 7 carry six int parts named year through
 * seconds, id 8 carries a utc flag and id 9 a raw string. The loop collects these in locals until
 * the object's end offset, then writes all eight into one new Settings2.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Settings2;
import com.minenex.client.parcelreader.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Any part that never appears keeps its default, so an object with no fields yields all
        // zeros, utc false and a null rawValue.
        boolean utc = false;
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // No range check is made here, so values such as a month of 13 or negative seconds are
            // stored exactly as read.
            switch ((char) readInt) {
                case 2:
                    year = ParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    month = ParcelReader.readInt(readInt, parcel);
                    break;
                case 4:
                    day = ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    hours = ParcelReader.readInt(readInt, parcel);
                    break;
                case 6:
                    minutes = ParcelReader.readInt(readInt, parcel);
                    break;
                case 7:
                    seconds = ParcelReader.readInt(readInt, parcel);
                    break;
                case 8:
                    utc = ParcelReader.readBoolean(readInt, parcel);
                    break;
                // '\t' is char 9, so rawValue is id 9, right after the utc flag at id 8.
                case '\t':
                    rawValue = ParcelReader.createString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Settings2 settings2 = new Settings2(0);
        settings2.year = year;
        settings2.month = month;
        settings2.day = day;
        settings2.hours = hours;
        settings2.minutes = minutes;
        settings2.seconds = seconds;
        settings2.utc = utc;
        settings2.rawValue = rawValue;
        return settings2;
    }

    /**
     * The array has exactly size slots, and every slot starts null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Settings2[size];
    }
}
