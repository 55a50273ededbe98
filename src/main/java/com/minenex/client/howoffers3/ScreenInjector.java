/*
 * Declares how InjectableDialogFragment injects a SavedOffersFragment on attach.
 */
package com.minenex.client.howoffers3;

public interface ScreenInjector {
  void inject(SavedOffersFragment instance);
}
