/*
 * Binder interface that delivers a result code and an optional Bundle to a ResultReceiverParcel
 * across processes. On the receiving side, Stub decodes transaction 1 and calls onResult on the
 * owning parcel; Proxy only wraps a remote IBinder. The descriptor is built by replacing each '$'
 * in the literal with '.'.
 */
package com.minenex.client.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends Binder implements ResultReceiverInterface {
        // Read by callers to force this class to be initialized.
        public static final int INIT_TRIGGER;

        static {
            INIT_TRIGGER = 0;
        }

        public final IBinder asBinder() {
            return this;
        }

        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = ResultReceiverInterface.DESCRIPTOR;
            // Only codes FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION must start with the
            // interface token. Other codes skip this check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(str);
            }
            // INTERFACE_TRANSACTION answers with the descriptor so a caller can check the
            // interface name.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(str);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Expected layout is an int result code, an int flag, then a Bundle only when the
                // flag is nonzero; for example 5, 0 calls onResult(5, null).
                int resultCode = data.readInt();
                int hasBundle = data.readInt();
                Bundle resultData = hasBundle != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // owner() exists only on StubImpl, so any other Stub subclass throws
                // ClassCastException here.
                ResultReceiverParcel receiver = ((ResultReceiverParcel.StubImpl) this).owner();
                receiver.onResult(resultCode, resultData);
                return true;
            }
        }

        static final class Proxy implements ResultReceiverInterface {
            /**
             * Binder for the receiver in the other process; asBinder returns it, so writing this
             * receiver again forwards the same binder.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
