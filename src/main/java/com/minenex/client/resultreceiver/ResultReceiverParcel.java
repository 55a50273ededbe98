/*
 * Parcelable result receiver. The sending side writes a binder and creates a local StubImpl on its
 * first write; a copy rebuilt from a Parcel holds either that local stub or a Proxy for a remote
 * one. Results that arrive on the stub reach onResult, which is empty here and can be overridden
 * by subclasses.
 */
package com.minenex.client.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiverParcel implements Parcelable {
    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new Parcelable.Creator<ResultReceiverParcel>() {
        public final ResultReceiverParcel createFromParcel(Parcel parcel) {
            return new ResultReceiverParcel(parcel);
        }

        public final ResultReceiverParcel[] newArray(int i) {
            return new ResultReceiverParcel[i];
        }
    };
    // Null until the first writeToParcel, unless this instance was read from a Parcel that held a
    // non-null binder.
    ResultReceiverInterface remote;

    final class StubImpl extends ResultReceiverInterface.Stub {
        StubImpl() {
            attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
        }

        ResultReceiverParcel owner() {
            return ResultReceiverParcel.this;
        }
    }

    ResultReceiverParcel(Parcel parcel) {
        IInterface queryLocalInterface;
        IBinder readStrongBinder = parcel.readStrongBinder();
        int i = ResultReceiverInterface.Stub.INIT_TRIGGER;
        ResultReceiverInterface resultReceiverInterface;
        if (readStrongBinder == null) {
            resultReceiverInterface = null;
        } else {
            // In the same process the binder returns its own attached StubImpl, so results go to
            // it directly; otherwise a Proxy wraps the binder.
            queryLocalInterface = readStrongBinder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
            resultReceiverInterface = queryLocalInterface instanceof ResultReceiverInterface
                    ? (ResultReceiverInterface) queryLocalInterface
                    : new ResultReceiverInterface.Stub.Proxy(readStrongBinder);
        }
        this.remote = resultReceiverInterface;
    }

    protected void onResult(int i, Bundle bundle) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The lock makes concurrent writes share a single StubImpl instead of each creating its
        // own.
        synchronized (this) {
            if (this.remote == null) {
                this.remote = new StubImpl();
            }
            parcel.writeStrongBinder(this.remote.asBinder());
        }
    }
}
