package com.minenex.client.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.minenex.client.safeparcel.AbstractSafeParcelable;
import com.minenex.client.util.ConfettiHelper;

/**
 * Parcelable pair of a version number (id 2) and a flag (id 3).
 */
public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();

    public final int version;

    public final boolean flag;

    public VersionInfo(int version, boolean flag) {
        this.version = version;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ConfettiHelper.beginObjectHeader(dest);
        // The ids here must match VersionInfoCreator.
        ConfettiHelper.writeInt(dest, 2, version);
        ConfettiHelper.writeBoolean(dest, 3, flag);
        ConfettiHelper.finishObjectHeader(header, dest);
    }
}
