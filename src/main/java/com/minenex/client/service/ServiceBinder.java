/*
 * Binder interface with one call that turns a wrapped object, options and scope into a
 * ServiceHandle.
 */
package com.minenex.client.service;

import android.os.IInterface;

import com.minenex.client.eval.ServiceHandle;
import com.minenex.client.dynamic.ObjectWrapper;

public interface ServiceBinder extends IInterface {

    public ServiceHandle getService(ObjectWrapper wrapper, ServiceOptions options, ServiceScope scope);
}
