/*
 * Declares how InjectableScreen injects a HowOffersWorkFragment on attach.
 */
package com.minenex.client.howoffers3;

public interface ActivityInjector {
  void inject(HowOffersWorkFragment instance);
}
