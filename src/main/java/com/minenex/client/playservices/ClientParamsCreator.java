/*
 * Converts ClientParams to and from a Parcel as numbered fields: writeClientParams emits ids 1 to
 * 8 and 10 to 15 between a header start and finish, and createFromParcel reads them back into
 * locals before passing all fourteen to the ClientParams constructor. Id 9 is neither written nor
 * handled on read, so a parcel containing it falls to the skip branch. Field ids on both sides
 * must stay paired, and the locals must stay in the constructor's parameter order.
 */
package com.minenex.client.playservices;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.minenex.client.parcel2.Feature;
import com.minenex.client.safeparcel.ParcelReader;
import com.minenex.client.util.ConfettiHelper;

public final class ClientParamsCreator implements Parcelable.Creator {

    static void writeClientParams(final ClientParams clientParams, final Parcel parcel, final int flags) {
        // The position returned here is needed by finishObjectHeader, so all field writes must
        // happen between the two calls.
        final int headerPosition = ConfettiHelper.beginObjectHeader(parcel);
        ConfettiHelper.writeInt(parcel, 1, clientParams.minVersion);
        ConfettiHelper.writeInt(parcel, 2, clientParams.maxVersion);
        ConfettiHelper.writeInt(parcel, 3, clientParams.protocolVersion);
        ConfettiHelper.writeString(parcel, 4, clientParams.accountName);
        ConfettiHelper.writeIBinder(parcel, 5, clientParams.binder);
        ConfettiHelper.writeTypedArray(parcel, 6, clientParams.scopes, flags);
        ConfettiHelper.writeBundle(parcel, 7, clientParams.extras);
        ConfettiHelper.writeParcelable(parcel, 8, clientParams.account, flags);
        ConfettiHelper.writeTypedArray(parcel, 10, clientParams.features, flags);
        ConfettiHelper.writeTypedArray(parcel, 11, clientParams.sections, flags);
        ConfettiHelper.writeBoolean(parcel, 12, clientParams.flagA);
        ConfettiHelper.writeInt(parcel, 13, clientParams.mode);
        ConfettiHelper.writeBoolean(parcel, 14, clientParams.flagB);
        // Field 15 comes from getSecondaryName() rather than from a field, so whatever that getter
        // returns is what a reader sees as secondaryName.
        ConfettiHelper.writeString(parcel, 15, clientParams.getSecondaryName());
        ConfettiHelper.finishObjectHeader(headerPosition, parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ClientParams[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Missing scope, extras, features and sections fields fall back to defaults instead of
        // null: the shared default arrays, and a fresh empty Bundle for each call.
        Scope[] scopes = ClientParams.defaultScopes;
        Bundle extras = new Bundle();
        Feature[] features = ClientParams.defaultFeatures;
        // sections is seeded from features before any field is read, so it starts as
        // defaultFeatures; a later case 10 replaces features without touching sections.
        Feature[] sections = features;
        String accountName = null;
        IBinder binder = null;
        Account account = null;
        String secondaryName = null;
        // Ints and booleans absent from the parcel stay 0 and false, and the account, binder and
        // both names stay null.
        int minVersion = 0;
        int maxVersion = 0;
        int protocolVersion = 0;
        boolean flagA = false;
        int mode = 0;
        boolean flagB = false;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header as the field id; the full
            // header is still passed to each reader.
            switch ((char) readInt) {
                default: {
                    // Covers unknown ids, including 9, so unexpected fields are passed over
                    // instead of failing the read.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    continue;
                }
                case 1: {
                    minVersion = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 2: {
                    maxVersion = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 3: {
                    protocolVersion = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 4: {
                    accountName = ParcelReader.createString(readInt, parcel);
                    continue;
                }
                case 5: {
                    binder = ParcelReader.readIBinder(readInt, parcel);
                    continue;
                }
                case 6: {
                    scopes = ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    continue;
                }
                case 7: {
                    extras = ParcelReader.createBundle(readInt, parcel);
                    continue;
                }
                case 8: {
                    account = ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    continue;
                }
                case 10: {
                    features = ParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    continue;
                }
                case 11: {
                    sections = ParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    continue;
                }
                case 12: {
                    flagA = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                }
                case 13: {
                    mode = ParcelReader.readInt(readInt, parcel);
                    continue;
                }
                case 14: {
                    flagB = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                }
                case 15: {
                    secondaryName = ParcelReader.createString(readInt, parcel);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Argument order mirrors the constructor; swapping two values of the same type, such as
        // minVersion and maxVersion, would still compile but mix them up.
        final ClientParams clientParams = new ClientParams(minVersion, maxVersion, protocolVersion, accountName, binder, scopes, extras, account, features, sections, flagA, mode, flagB, secondaryName);
        return clientParams;
    }
}
