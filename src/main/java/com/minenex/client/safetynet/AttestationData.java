package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable record whose fields go out under ids 2 to 4; AttestationDataCreator must use the same
 * ids.
 */
public final class AttestationData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AttestationData> CREATOR = new AttestationDataCreator();

    public final String token;

    public final byte[] payload;

    public final int version;

    public AttestationData(String token, byte[] payload, int version) {
        this.token = token;
        this.payload = payload;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields must be written between the begin and finish header calls.
        int header = ConfettiHelper.beginObjectHeader(dest);
        ConfettiHelper.writeString(dest, 2, token);
        ConfettiHelper.writeByteArray(dest, 3, payload);
        ConfettiHelper.writeInt(dest, 4, version);
        ConfettiHelper.finishObjectHeader(header, dest);
    }
}
