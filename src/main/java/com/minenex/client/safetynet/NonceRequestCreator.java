package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds a NonceRequest from field id 2. Unknown ids are skipped, so extra fields from a newer
 * writer do not break reading.
 */
public final class NonceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        String nonce = null;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // The cast keeps the low 16 bits as the field id; for example 0x00040002 selects 2.
            switch ((char) header) {
                case 2:
                    nonce = ParcelReader.createString(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        return new NonceRequest(nonce);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NonceRequest[size];
    }
}
