/*
 * Declares how InjectableBottomSheet injects an UnsavedCoalitionOffersFragment on attach.
 */
package com.minenex.client.howoffers3;

public interface OffsetFragmentInjector {
  void inject(UnsavedCoalitionOffersFragment instance);
}
