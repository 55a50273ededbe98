package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable batch of AttestationData entries written under ids 2 to 5. EntryBatchCreator reads
 * the same ids.
 */
public final class EntryBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EntryBatch> CREATOR = new EntryBatchCreator();

    public final long timestamp;

    public final AttestationData[] entries;

    public final int count;

    public final boolean enabled;

    public EntryBatch(long timestamp, AttestationData[] entries, int count, boolean enabled) {
        this.timestamp = timestamp;
        this.entries = entries;
        this.enabled = enabled;
        // The count is only meaningful when enabled; otherwise it is marked as -1.
        if (enabled) {
            this.count = count;
        } else {
            this.count = -1;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ConfettiHelper.beginObjectHeader(dest);
        ConfettiHelper.writeLong(dest, 2, timestamp);
        // A null or empty entries array is passed to writeTypedArray as it is.
        ConfettiHelper.writeTypedArray(dest, 3, entries, flags);
        // count is written already normalised, so a disabled batch writes -1.
        ConfettiHelper.writeInt(dest, 4, count);
        ConfettiHelper.writeBoolean(dest, 5, enabled);
        ConfettiHelper.finishObjectHeader(header, dest);
    }
}
