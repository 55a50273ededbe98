package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable result with five optional fields under ids 2 to 6. ResultPayloadCreator reads the
 * same ids; a missing field comes back as null, or 0 for the timestamp.
 */
public final class ResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ResultPayloadCreator();

    private String jwsResult;
    private DataHolder dataHolder;
    private ParcelFileDescriptor descriptor;
    private long timestamp;
    private byte[] payload;

    /**
     * Empty result: every reference is null and the timestamp is 0.
     */
    public ResultPayload() {
        this(null, null, null, 0L, null);
    }

    public final String getJwsResult() {
        return jwsResult;
    }

    public final DataHolder getDataHolder() {
        return dataHolder;
    }

    public final ParcelFileDescriptor getDescriptor() {
        return descriptor;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final byte[] getPayload() {
        return payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ConfettiHelper.beginObjectHeader(dest);
        // Getters are used so the written values match what callers see.
        ConfettiHelper.writeString(dest, 2, getJwsResult());
        ConfettiHelper.writeParcelable(dest, 3, getDataHolder(), flags);
        // A null descriptor still goes through writeParcelable; the reader then keeps its default
        // of null.
        ConfettiHelper.writeParcelable(dest, 4, getDescriptor(), flags);
        ConfettiHelper.writeLong(dest, 5, getTimestamp());
        ConfettiHelper.writeByteArray(dest, 6, getPayload());
        ConfettiHelper.finishObjectHeader(header, dest);
        // The descriptor is handed over with the parcel and not kept afterwards.
        descriptor = null;
    }

    public ResultPayload(String jwsResult, DataHolder dataHolder, ParcelFileDescriptor descriptor, long timestamp, byte[] payload) {
        this.jwsResult = jwsResult;
        this.dataHolder = dataHolder;
        this.descriptor = descriptor;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
