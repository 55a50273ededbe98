/*
 * Parcelable that carries a label, four booleans and a host Context, which travels as a binder.
 * The constructor unwraps the received binder back into a Context. writeToParcel writes each value
 * under a numbered field id between a header start and finish. CREATOR is the factory Android uses
 * to rebuild instances.
 */
package com.minenex.client.parcel2;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.parcelables.ParcelableBase;

public final class ParcelableContextArgs extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableContextArgs> CREATOR = new ParcelableContextArgsCreator();

    private final Context hostContext;

    private final String label;

    private final boolean secondFlag;

    private final boolean thirdFlag;

    private final boolean firstFlag;

    private final boolean fourthFlag;

    /**
     * Parameters follow field ids 1 to 6 as written in writeToParcel, not the order the fields are
     * declared.
     */
    ParcelableContextArgs(String label, boolean firstFlag, boolean secondFlag, IBinder contextBinder, boolean thirdFlag, boolean fourthFlag) {
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.hostContext = (Context) com.minenex.client.dynamic.Wrappers.unwrap(com.minenex.client.dynamic.WrappedObject.Stub.asInterface(contextBinder));
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The token from beginHeader must be passed to finishHeader once every field has been
        // written.
        int tokenE = com.minenex.client.helpers.ConfettiHelper.beginHeader(parcel);
        com.minenex.client.helpers.ConfettiHelper.writeString(parcel, 1, this.label);
        com.minenex.client.helpers.ConfettiHelper.writeBoolean(parcel, 2, this.firstFlag);
        com.minenex.client.helpers.ConfettiHelper.writeBoolean(parcel, 3, this.secondFlag);
        // The Context cannot be written directly, so it is wrapped into a binder, the reverse of
        // the constructor's unwrap.
        com.minenex.client.helpers.ConfettiHelper.writeBinder(parcel, 4, com.minenex.client.dynamic.Wrappers.wrap(this.hostContext));
        com.minenex.client.helpers.ConfettiHelper.writeBoolean(parcel, 5, this.thirdFlag);
        com.minenex.client.helpers.ConfettiHelper.writeBoolean(parcel, 6, this.fourthFlag);
        com.minenex.client.helpers.ConfettiHelper.finishHeader(tokenE, parcel);
    }
}
