/*
 * Reads an Order from a parcel. Ids 2 to 6 are five strings, and ids 7 and 8 are nested Settings2
 * objects read by ParcelReader.createParcelable with Settings2.CREATOR. The nested reads run
 * inside the same loop, which resumes from wherever createParcelable leaves the parcel position.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Order;
import com.minenex.client.parcel.Payload.Settings2;
import com.minenex.client.parcelreader.ParcelReader;

public final class OrderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Holds id 8, which goes to order.end; the local name end already holds this object's end
        // offset.
        Settings2 finish = null;
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        // start and finish stay null if ids 7 or 8 are absent, and nothing here checks that start
        // comes before finish.
        Settings2 start = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    summary = ParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    description = ParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    location = ParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    organizer = ParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    status = ParcelReader.createString(readInt, parcel);
                    break;
                case 7:
                    // Unlike createString, createParcelable takes the parcel first and the header
                    // second, followed by the creator for the nested type.
                    start = ParcelReader.createParcelable(parcel, readInt, Settings2.CREATOR);
                    break;
                case 8:
                    finish = ParcelReader.createParcelable(parcel, readInt, Settings2.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Order order = new Order(0);
        order.summary = summary;
        order.description = description;
        order.location = location;
        order.organizer = organizer;
        order.status = status;
        order.start = start;
        order.end = finish;
        return order;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Order[size];
    }
}
