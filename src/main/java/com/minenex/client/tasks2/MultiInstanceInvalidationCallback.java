/*
 * A binder interface for receiving the names of invalidated tables. Its descriptor is built at
 * class load by swapping each '$' for '.', which gives
 * androidx.room.IMultiInstanceInvalidationCallback.
 */
package com.minenex.client.tasks2;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] strArr) throws RemoteException;
}
