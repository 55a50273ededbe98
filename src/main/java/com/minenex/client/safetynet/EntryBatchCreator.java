package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

/**
 * Rebuilds an EntryBatch. Missing fields default to 0, null or false; unknown ids are skipped.
 */
public final class EntryBatchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int headerEnd = ParcelReader.validateObjectHeader(in);
        long timestamp = 0;
        AttestationData[] entries = null;
        int count = 0;
        boolean enabled = false;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // The low 16 bits of the header select the field id.
            switch ((char) header) {
                case 2:
                    timestamp = ParcelReader.readLong(header, in);
                    break;
                case 3:
                    entries = ParcelReader.createTypedArray(in, header, AttestationData.CREATOR);
                    break;
                case 4:
                    // count is read as written, but the constructor replaces it with -1 unless
                    // enabled is true. For example count 7 with enabled false yields -1.
                    count = ParcelReader.readInt(header, in);
                    break;
                case 5:
                    enabled = ParcelReader.readBoolean(header, in);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(headerEnd, in);
        // Built only after the loop, so count and enabled are both known whatever their order in
        // the parcel.
        return new EntryBatch(timestamp, entries, count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EntryBatch[size];
    }
}
