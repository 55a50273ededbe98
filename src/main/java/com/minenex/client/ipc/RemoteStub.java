package com.minenex.client.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder-side counterpart of RemoteProxy; it adds no members of its own.
 */
public class RemoteStub extends Binder implements IInterface {
}
