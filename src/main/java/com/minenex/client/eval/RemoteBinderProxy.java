/*
 * Base for Binder client proxies. Each request parcel starts with the remote service descriptor as
 * its interface token. One-way calls send it with FLAG_ONEWAY. The other calls do a blocking
 * transact and rethrow any remote exception carried in the reply.
 */
package com.minenex.client.eval;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
  private final IBinder binder;
  private final String remoteServiceDescriptor;

  protected RemoteBinderProxy(IBinder binder, String remoteServiceDescriptor) {
    this.binder = binder;
    this.remoteServiceDescriptor = remoteServiceDescriptor;
  }

  /**
   * FLAG_ONEWAY sends the call without waiting, with no reply parcel. The
   * request is recycled even on failure, so callers must not reuse it.
   */
  protected final void transactOneway(Parcel request) throws RemoteException {
    try {
      this.binder.transact(1, request, (Parcel) null, IBinder.FLAG_ONEWAY);
    } finally {
      request.recycle();
    }

  }

  /**
   * The caller owns the returned reply and must recycle it. If readException rethrows a remote
   * exception, the reply is recycled before it propagates, and the request is recycled on every
   * path.
   */
  protected final Parcel transactForReply(int code, Parcel request) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.binder.transact(code, request, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        request.recycle();
      }
      return reply;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Like transactForReply, but for calls with no result: both the request and the reply are
   * recycled here after the remote exception check.
   */
  protected final void transactVoid(int code, Parcel request) {
    try {
      Parcel reply = Parcel.obtain();

      try {
        this.binder.transact(code, request, reply, 0);
        reply.readException();
      } finally {
        request.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The interface token is written first so the remote side can check the descriptor; callers then
   * append the call's arguments.
   */
  protected final Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.remoteServiceDescriptor);
    return parcel;
  }

  public final IBinder asBinder() {
    return this.binder;
  }

  // Rethrows checked exceptions such as RemoteException without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
