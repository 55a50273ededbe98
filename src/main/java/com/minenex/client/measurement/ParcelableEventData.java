/*
 * Immutable event record that crosses process boundaries as a Parcelable. writeToParcel writes the
 * eight fields with ids 1 to 8 inside one object frame through ConfettiHelper.
 * ParcelableEventDataCreator, exposed as CREATOR, reads them back by the same ids.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.helper.ConfettiHelper;
import com.minenex.client.safeparcel.AbstractSafeParcelable;

public final class ParcelableEventData extends AbstractSafeParcelable {
    /**
     * Android finds this static CREATOR field by name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public final static Parcelable.Creator<ParcelableEventData> CREATOR = new ParcelableEventDataCreator();

    public final long timestamp;
    public final long previousTimestamp;
    public final boolean enabled;
    public final String appId;
    public final String origin;
    public final String appInstanceId;
    public final Bundle params;
    public final String eventName;

    public ParcelableEventData(final long timestamp, final long previousTimestamp, final boolean enabled, final String appId, final String origin, final String appInstanceId, final Bundle params, final String eventName) {
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.enabled = enabled;
        this.appId = appId;
        this.origin = origin;
        this.appInstanceId = appInstanceId;
        this.params = params;
        this.eventName = eventName;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObject must be handed to finishObject to close the frame, so
        // every field write has to come between the two calls.
        final int castTypeToBool = ConfettiHelper.beginObject(parcel);
        // Each id must match the case with the same number in ParcelableEventDataCreator;
        // renumbering one side alone would load values into the wrong fields.
        ConfettiHelper.writeLong(parcel, 1, this.timestamp);
        ConfettiHelper.writeLong(parcel, 2, this.previousTimestamp);
        ConfettiHelper.writeBoolean(parcel, 3, this.enabled);
        ConfettiHelper.writeString(parcel, 4, this.appId);
        ConfettiHelper.writeString(parcel, 5, this.origin);
        ConfettiHelper.writeString(parcel, 6, this.appInstanceId);
        ConfettiHelper.writeBundle(parcel, 7, this.params);
        ConfettiHelper.writeString(parcel, 8, this.eventName);
        ConfettiHelper.finishObject(castTypeToBool, parcel);
    }
}
