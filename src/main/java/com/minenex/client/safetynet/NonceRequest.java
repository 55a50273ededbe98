package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable request carrying one nonce string under field id 2.
 */
public final class NonceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NonceRequest> CREATOR = new NonceRequestCreator();
    private final String nonce;

    public NonceRequest(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ConfettiHelper.beginObjectHeader(dest);
        // A null nonce is passed to writeString unchanged; the creator's default for it is also
        // null.
        ConfettiHelper.writeString(dest, 2, nonce);
        ConfettiHelper.finishObjectHeader(header, dest);
    }
}
