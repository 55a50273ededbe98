/*
 * Binder callback interface with one call that takes a Bundle and returns a Bundle.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    Bundle dispatch(Bundle bundle) throws RemoteException;
}
