package com.minenex.client.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;

    protected RemoteProxy(IBinder entry) {
        binder = entry;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends data as transaction code 1 with flags 0, so the call waits for the reply. data is
     * always recycled here. On success the caller owns the returned reply and must recycle it.
     */
    protected final Parcel transactAndRead(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            // Raises any exception the remote side wrote into the reply before the caller reads
            // the results.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled before rethrowing because the caller never gets it on this
            // path.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
