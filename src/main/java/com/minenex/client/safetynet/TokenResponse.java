package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable wrapper for one token string under field id 2.
 */
public final class TokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new TokenResponseCreator();
    private final String token;

    public TokenResponse(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ConfettiHelper.beginObjectHeader(dest);
        // Must stay in step with TokenResponseCreator, which reads field id 2.
        ConfettiHelper.writeString(dest, 2, token);
        ConfettiHelper.finishObjectHeader(header, dest);
    }
}
