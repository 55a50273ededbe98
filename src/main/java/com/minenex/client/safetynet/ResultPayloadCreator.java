package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds a ResultPayload from ids 2 to 6. Any field may be absent: references stay null and the
 * timestamp stays 0.
 */
public final class ResultPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        String jwsResult = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor descriptor = null;
        byte[] payload = null;
        long timestamp = 0;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // Only the low 16 bits of the header are the field id.
            switch ((char) header) {
                case 2:
                    jwsResult = ParcelReader.createString(header, in);
                    break;
                case 3:
                    dataHolder = ParcelReader.createParcelable(in, header, DataHolder.CREATOR);
                    break;
                case 4:
                    // The descriptor is read through its own creator, as ResultPayload wrote it
                    // with writeParcelable.
                    descriptor = ParcelReader.createParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(header, in);
                    break;
                case 6:
                    payload = ParcelReader.createByteArray(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        // The constructor takes the timestamp before the payload, which is not the order of the
        // locals above.
        return new ResultPayload(jwsResult, dataHolder, descriptor, timestamp, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultPayload[size];
    }
}
