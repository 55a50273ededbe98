/*
 * Remote ObjectWrapper over an IBinder; its package-private constructor limits creation to this
 * package.
 */
package com.minenex.client.dynamic;

import android.os.IBinder;

import com.minenex.client.binder.BaseProxy;

public final class Proxy extends BaseProxy implements ObjectWrapper {
    Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
