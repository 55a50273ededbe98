/*
 * Rebuilds a Result from a Parcel by reading numbered fields 1 to 6 (a nested ResultOption, two
 * flags, two int arrays and a count) and handing them to the Result constructor in that order.
 */
package com.minenex.client.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int n) {
        return new Result[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel leave the option and both arrays null, the flags false and
        // the count 0; the count is read on its own and is not checked against the length of
        // either array.
        ResultOption resultOption = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstValues = null;
        int count = 0;
        int[] secondValues = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Field ids come from the header's low 16 bits; unknown ids go to the skip branch, and
            // reading stops at the end position taken from the object header.
            switch ((char) readInt) {
                default: {
                    ParcelReader.skipUnknownField(readInt, parcel);
                    continue;
                }
                case 1: {
                    resultOption = ParcelReader.createParcelable(parcel, readInt, ResultOption.CREATOR);
                    continue;
                }
                case 2: {
                    firstFlag = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                }
                case 3: {
                    secondFlag = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                }
                case 4: {
                    firstValues = ParcelReader.createIntArray(readInt, parcel);
                    continue;
                }
                case 5: {
                    count = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 6: {
                    secondValues = ParcelReader.createIntArray(readInt, parcel);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new Result(resultOption, firstFlag, secondFlag, firstValues, count, secondValues);
    }
}
