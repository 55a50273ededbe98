/*
 * Carries an extras bundle, a feature array, a version number and a nested result across a Parcel,
 * writing them as numbered fields 1 to 4 that BundleResponseCreator reads back.
 */
package com.minenex.client.playservices;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.parcel2.Feature;
import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

public final class BundleResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleResponse> CREATOR = new BundleResponseCreator();

    Bundle extras;

    Feature[] features;

    int version;

    Result result;

    public BundleResponse() {

    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned position must be passed to finishObjectHeader after the last field, so
        // every field write has to stay between these two calls.
        final int headerPosition = ConfettiHelper.beginObjectHeader(parcel);
        ConfettiHelper.writeBundle(parcel, 1, this.extras);
        ConfettiHelper.writeTypedArray(parcel, 2, this.features, flags);
        ConfettiHelper.writeInt(parcel, 3, this.version);
        ConfettiHelper.writeParcelable(parcel, 4, this.result, flags);
        ConfettiHelper.finishObjectHeader(headerPosition, parcel);
    }

    public BundleResponse(final int unused) {
    }
}
