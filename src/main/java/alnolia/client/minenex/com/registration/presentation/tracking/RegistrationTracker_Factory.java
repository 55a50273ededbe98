/*
 * Builds RegistrationTracker objects for dependency injection, taking an Analytics from the held
 * provider at each request.
 */
package alnolia.client.minenex.com.registration.presentation.tracking;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationTracker_Factory implements Factory<RegistrationTracker> {
  private final Provider<Analytics> analyticsProvider;

  public RegistrationTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegistrationTracker get() {
    // Each call asks the provider again and constructs a new tracker, so this factory caches
    // nothing.
    return newInstance(analyticsProvider.get());
  }

  public static RegistrationTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new RegistrationTracker_Factory(analyticsProvider);
  }

  public static RegistrationTracker newInstance(Analytics analytics) {
    return new RegistrationTracker(analytics);
  }
}
