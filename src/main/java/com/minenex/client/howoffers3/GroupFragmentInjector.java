/*
 * Declares how InjectableListFragment injects an UnsavedFoodOffersFragment on attach.
 */
package com.minenex.client.howoffers3;

public interface GroupFragmentInjector {
  void inject(UnsavedFoodOffersFragment instance);
}
