package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds AttestationData from ids 2 to 4. Missing fields stay null, or 0 for version; unknown
 * ids are skipped.
 */
public final class AttestationDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        String token = null;
        byte[] payload = null;
        int version = 0;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // Only the low 16 bits of the header choose the field; for example 0x00080003 gives 3.
            switch ((char) header) {
                case 2:
                    token = ParcelReader.createString(header, in);
                    break;
                case 3:
                    payload = ParcelReader.createByteArray(header, in);
                    break;
                case 4:
                    version = ParcelReader.readInt(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        return new AttestationData(token, payload, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AttestationData[size];
    }
}
