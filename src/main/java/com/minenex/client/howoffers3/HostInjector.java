/*
 * Declares how InjectableNavFragment injects an UnsavedOffersFragment2 on attach.
 */
package com.minenex.client.howoffers3;

public interface HostInjector {
  void inject(UnsavedOffersFragment2 instance);
}
