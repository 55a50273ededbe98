/*
 * Client-side binder proxy that writes a Bundle into a parcel, sends it as transaction code 1 and
 * reads a Bundle back from the reply.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleProxy extends BaseBinderProxy implements BundleCallback {
    public BundleProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final Bundle dispatch(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelpers.writeParcelable(data, bundle);
        Parcel reply = transact(1, data);
        Bundle bundle2 = ParcelHelpers.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return bundle2;
    }
}
