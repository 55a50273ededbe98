/*
 * Rebuilds the top-level Payload from a parcel. Ids 2 to 5, 16 and 17 give ints, strings, raw
 * bytes and a flag, and id 6 gives an array of Point. Ids 7 to 15 each give a nested object
 * decoded by that type's CREATOR through ParcelReader.createParcelable. All values wait in locals
 * until the end offset is reached, and then one Payload receives every one of them, so any nested
 * object missing from the parcel stays null.
 */
package com.minenex.client.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Address;
import com.minenex.client.parcel.Payload.Badge;
import com.minenex.client.parcel.Payload.Basket;
import com.minenex.client.parcel.Payload.Link;
import com.minenex.client.parcel.Payload.Location;
import com.minenex.client.parcel.Payload.Note;
import com.minenex.client.parcel.Payload.Order;
import com.minenex.client.parcel.Payload.Rating;
import com.minenex.client.parcel.Payload.Tag;
import com.minenex.client.parcelreader.ParcelReader;

public final class PayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // type (id 2) and valueType (id 5) are separate ints, and both are 0 when absent.
        int valueType = 0;
        String value = null;
        String displayValue = null;
        Point[] points = null;
        Note note = null;
        Badge badge = null;
        Tag tag = null;
        Link link = null;
        Rating rating = null;
        Location location = null;
        byte[] bytes = null;
        Address address = null;
        Basket basket = null;
        Order order = null;
        int type = 0;
        // recognized stays false unless id 17 is present.
        boolean recognized = false;
        // Each nested decode advances the parcel within this same loop. Any id outside 2 to 17 is
        // passed to skipUnknownField.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Char case labels are numbers: '\t' (9) is the tag, '\n' (10) the link, '\f' (12) the
            // location and '\r' (13) the order. These fit ids 7 to 15 in sequence between the
            // string fields and the byte field.
            switch ((char) readInt) {
                case 2:
                    type = ParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    value = ParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    displayValue = ParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    valueType = ParcelReader.readInt(readInt, parcel);
                    break;
                case 6:
                    // points is decoded by createTypedArray with the platform's Point.CREATOR and
                    // stays null without id 6.
                    points = ParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    note = ParcelReader.createParcelable(parcel, readInt, Note.CREATOR);
                    break;
                case 8:
                    badge = ParcelReader.createParcelable(parcel, readInt, Badge.CREATOR);
                    break;
                case '\t':
                    tag = ParcelReader.createParcelable(parcel, readInt, Tag.CREATOR);
                    break;
                case '\n':
                    link = ParcelReader.createParcelable(parcel, readInt, Link.CREATOR);
                    break;
                case 11:
                    rating = ParcelReader.createParcelable(parcel, readInt, Rating.CREATOR);
                    break;
                case '\f':
                    location = ParcelReader.createParcelable(parcel, readInt, Location.CREATOR);
                    break;
                case '\r':
                    order = ParcelReader.createParcelable(parcel, readInt, Order.CREATOR);
                    break;
                case 14:
                    basket = ParcelReader.createParcelable(parcel, readInt, Basket.CREATOR);
                    break;
                case 15:
                    address = ParcelReader.createParcelable(parcel, readInt, Address.CREATOR);
                    break;
                case 16:
                    // bytes keeps the raw data of id 16 apart from the string value of id 3, and
                    // either one may be null.
                    bytes = ParcelReader.createByteArray(readInt, parcel);
                    break;
                case 17:
                    recognized = ParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // The Payload is built only once the loop has reached end and ensureAtEnd has run.
        ParcelReader.ensureAtEnd(end, parcel);
        Payload payload = new Payload(0);
        payload.type = type;
        payload.value = value;
        payload.bytes = bytes;
        payload.displayValue = displayValue;
        payload.valueType = valueType;
        payload.points = points;
        payload.recognized = recognized;
        payload.note = note;
        payload.badge = badge;
        payload.tag = tag;
        payload.link = link;
        payload.rating = rating;
        payload.location = location;
        payload.order = order;
        payload.basket = basket;
        payload.address = address;
        return payload;
    }

    /**
     * The returned array holds size null Payload slots.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Payload[size];
    }
}
