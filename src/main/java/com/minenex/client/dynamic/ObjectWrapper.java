/*
 * Binder interface whose stub's asInterface turns an IBinder into an ObjectWrapper, reusing a
 * local implementation when the binder has one and wrapping it in a Proxy otherwise.
 */
package com.minenex.client.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.minenex.client.binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends BaseStub implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder iBinder) {
            // A null binder yields null, not a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // queryLocalInterface returns an object only for a binder in the same process; any
            // other binder is wrapped in a Proxy with the same descriptor.
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new Proxy(iBinder);
        }

        public Stub(String str) {
            super(str);
        }
    }
}
