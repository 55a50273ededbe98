/*
 * Supplies CookieConsent instances for injection. Each get() reads an Application and a
 * NectarFeatureFlag from the stored providers and passes both, in that order, to the CookieConsent
 * constructor through newInstance.
 */
package com.minenex.client.alnolia.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;

public final class CookieConsent_Factory implements Factory<CookieConsent> {
  private final Provider<Application> applicationProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  public CookieConsent_Factory(Provider<Application> applicationProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public CookieConsent get() {
    // Both providers are queried on every call, and newInstance uses new each time, so every get()
    // returns a separate CookieConsent.
    return newInstance(applicationProvider.get(), featureFlagProvider.get());
  }

  public static CookieConsent_Factory create(Provider<Application> applicationProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new CookieConsent_Factory(applicationProvider, featureFlagProvider);
  }

  public static CookieConsent newInstance(Application application,
      NectarFeatureFlag featureFlag) {
    return new CookieConsent(application, featureFlag);
  }
}
