package com.minenex.client.offersinfo;

/**
 * The component must implement this; InjectableOffersWorkSheet casts to it to inject
 * OffersWorkFragment on first attach.
 */
public interface OffersWorkInjector {
  void inject(OffersWorkFragment instance);
}
