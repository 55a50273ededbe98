/*
 * Rebuilds an ItemListResponse from a parcel by walking fields up to the end offset from
 * readHeader. Field 1 gives the code, field 2 gives a list of ItemRecords, and any other field is
 * skipped.
 */
package com.minenex.client.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

import java.util.ArrayList;

public final class ItemListResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList items = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, which select the field.
            switch ((char) header) {
                case 1:
                    code = ParcelReader.readIntField(header, parcel);
                    break;
                case 2:
                    Parcelable.Creator<ItemRecord> creator = ItemRecord.CREATOR;
                    int size = ParcelReader.readSize(header, parcel);
                    int position = parcel.dataPosition();
                    // A zero-size field leaves items null rather than an empty list.
                    if (size == 0) {
                        items = null;
                        break;
                    } else {
                        items = parcel.createTypedArrayList(creator);
                        // Jumps to the field's declared end, so the next header is read from the
                        // right place however much the list read consumed.
                        parcel.setDataPosition(position + size);
                        break;
                    }
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.validateEnd(end, parcel);
        return new ItemListResponse(code, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemListResponse[size];
    }
}
