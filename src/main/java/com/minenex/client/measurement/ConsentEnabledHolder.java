/*
 * Holds one process-wide provider of a ConsentEnabledCheck, built from ConsentEnabledImpl. Callers
 * read its isEnabled result through a static method, which goes through the singleton on each
 * call.
 */
package com.minenex.client.measurement;

import com.minenex.client.color.ValueProvider;
import com.minenex.client.provider.ValueProviders;

public final class ConsentEnabledHolder implements ValueProvider {
  private static ConsentEnabledHolder instance = new ConsentEnabledHolder();

  private final ValueProvider<ConsentEnabledCheck> provider = ValueProviders.of(new ConsentEnabledImpl());

  public static boolean isConsentEnabled() {
    return ((ConsentEnabledCheck) instance.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return (ConsentEnabledCheck) provider.get();
  }
}
