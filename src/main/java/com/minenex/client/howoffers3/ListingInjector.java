/*
 * Declares how InjectableFragment injects an UnsavedOffersFragment on attach.
 */
package com.minenex.client.howoffers3;

public interface ListingInjector {
  void inject(UnsavedOffersFragment instance);
}
