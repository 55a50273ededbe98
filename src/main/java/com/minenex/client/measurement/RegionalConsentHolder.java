/*
 * Process-wide holder around a provider of RegionalConsentDefaults. Static methods read the client
 * and service defaults through the singleton.
 */
package com.minenex.client.measurement;

import com.minenex.client.color.ValueProvider;
import com.minenex.client.provider.ValueProviders;

public final class RegionalConsentHolder implements ValueProvider {
  private static RegionalConsentHolder instance = new RegionalConsentHolder();

  private final ValueProvider<RegionalConsent> provider = ValueProviders.of(new RegionalConsentDefaults());

  public static boolean isAvailable() {
    ((RegionalConsent) instance.get()).getClass();
    // Reaching this line means get returned a non-null object, since getClass on null throws.
    // Otherwise the method always reports true.
    return true;
  }

  public static boolean isClientConsentDefault() {
    return ((RegionalConsent) instance.get()).isClientConsentDefault();
  }

  public static boolean isServiceConsentDefault() {
    return ((RegionalConsent) instance.get()).isServiceConsentDefault();
  }

  @Override
  public final Object get() {
    return (RegionalConsent) provider.get();
  }
}
