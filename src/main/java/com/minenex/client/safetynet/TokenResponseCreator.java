package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds a TokenResponse. An absent field 2 leaves the token null; unknown ids are skipped.
 */
public final class TokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        String token = null;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // The cast takes the low 16 bits as the field id.
            switch ((char) header) {
                case 2:
                    token = ParcelReader.createString(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        return new TokenResponse(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenResponse[size];
    }
}
