package com.minenex.client.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    /**
     * Evaluates to "android.support.v4.os.IResultReceiver". The sender and the receiver must use
     * exactly the same string.
     */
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

        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = ResultReceiverInterface.DESCRIPTOR;
            // Only codes 1 through 16777215 must start with the interface token. Other codes skip
            // this check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // The layout for code 1 is the result code, then a flag saying whether a Bundle is
                // present, then the Bundle only when the flag is nonzero.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Bundle createFromParcel = readInt2 != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                // Only StubImpl can handle code 1. Any other Stub subclass throws
                // ClassCastException here.
                ResultReceiverParcel receiver = ((ResultReceiverParcel.StubImpl) this).owner();
                receiver.onResult(readInt, createFromParcel);
                return true;
            }
        }

        /**
         * Wraps a binder from another process. It only exposes asBinder and sends no calls itself.
         */
        static final class Proxy implements ResultReceiverInterface {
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
