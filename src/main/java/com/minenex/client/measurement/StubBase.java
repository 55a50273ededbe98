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
        attachInterface(this, str);
    }

    protected boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return onTransactInternal(i, parcel, parcel2, i2);
    }
}
