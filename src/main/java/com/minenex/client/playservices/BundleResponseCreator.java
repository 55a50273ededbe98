/*
 * Rebuilds a BundleResponse from a Parcel by reading numbered fields until the object's end
 * position, then assigning them straight to the new object's package-visible fields.
 */
package com.minenex.client.playservices;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.parcel2.Feature;
import com.minenex.client.safeparcel.ParcelReader;

public final class BundleResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int n) {
        return new BundleResponse[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order; any field that never arrives leaves its value null or
        // zero.
        Bundle extras = null;
        Feature[] features = null;
        Result result = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field, while the whole header goes to
            // each reader; for example, a header of 0x00040003 casts to 3 and lands in the version
            // case.
            switch ((char) readInt) {
                default: {
                    // Unknown ids are skipped rather than rejected, so extra fields from a newer
                    // writer do not stop the read.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    continue;
                }
                case 1: {
                    extras = ParcelReader.createBundle(readInt, parcel);
                    continue;
                }
                case 2: {
                    features = ParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    continue;
                }
                case 3: {
                    version = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 4: {
                    result = ParcelReader.createParcelable(parcel, readInt, Result.CREATOR);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        final BundleResponse bundleResponse = new BundleResponse(0);
        bundleResponse.extras = extras;
        bundleResponse.features = features;
        bundleResponse.version = version;
        bundleResponse.result = result;
        return bundleResponse;
    }
}
