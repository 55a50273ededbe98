/*
 * Base Binder stub that is its own IInterface. It registers itself under a descriptor and sends
 * incoming transactions to subclasses through onTransactInternal.
 */
package com.minenex.client.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBase extends Binder implements IInterface {
    private static Marker interfaceFactory;

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected StubBase(String str) {
        // attachInterface lets local callers get this object back directly for the same
        // descriptor.
        attachInterface(this, str);
    }

    protected boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // App-defined codes must carry the matching interface token, or enforceInterface throws
        // SecurityException. Higher system codes are first offered to Binder's own handling.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Returns false by default, so a code that no subclass handles reports that it was not
        // handled.
        return onTransactInternal(code, data, reply, flags);
    }
}
