package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds VersionInfo. Missing fields default to 0 and false; unknown ids are skipped.
 */
public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        int version = 0;
        boolean flag = false;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // The low 16 bits of the header select the field; for example 0x00040003 gives 3.
            switch ((char) header) {
                case 2:
                    version = ParcelReader.readInt(header, in);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        return new VersionInfo(version, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size];
    }
}
