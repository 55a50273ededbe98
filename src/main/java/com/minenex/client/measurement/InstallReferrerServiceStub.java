/*
 * Binder stub base for an install-referrer service; asInterface turns a binder into a
 * BundleCallback.
 */
package com.minenex.client.measurement;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends StubBase implements BundleCallback {
  protected InstallReferrerServiceStub() {
    super(null);
  }

  public static BundleCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // Uses the in-process object when the binder is local, otherwise a BundleProxy with the same
    // descriptor.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    if (localInterface instanceof BundleCallback) {
      return (BundleCallback) localInterface;
    }
    return new BundleProxy(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }
}
