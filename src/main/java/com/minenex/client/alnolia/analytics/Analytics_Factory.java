/*
 * Builds the Analytics object for injection. It holds three tracker providers, and each get()
 * pulls one FirebaseTracker, one AppsFlyerTracker and one TeavaroTracker from them. It passes them
 * to newInstance, which wraps them in a NectarAnalytics. The constructor and create only store the
 * providers, so no tracker is fetched until get() runs.
 */
package com.minenex.client.alnolia.analytics;

import com.minenex.client.alnolia.analytics.tracker.AppsFlyerTracker;
import com.minenex.client.alnolia.analytics.tracker.FirebaseTracker;
import com.minenex.client.alnolia.analytics.tracker.TeavaroTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<TeavaroTracker> teavaroTrackerProvider;

  public Analytics_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<TeavaroTracker> teavaroTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.teavaroTrackerProvider = teavaroTrackerProvider;
  }

  @Override
  public Analytics get() {
    // Each call asks every provider again, so whether trackers are shared depends on how those
    // providers are scoped; the arguments go in Firebase, AppsFlyer, Teavaro order.
    return newInstance(firebaseTrackerProvider.get(), appsFlyerTrackerProvider.get(), teavaroTrackerProvider.get());
  }

  public static Analytics_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<TeavaroTracker> teavaroTrackerProvider) {
    return new Analytics_Factory(firebaseTrackerProvider, appsFlyerTrackerProvider, teavaroTrackerProvider);
  }

  public static Analytics newInstance(FirebaseTracker firebaseTracker,
      AppsFlyerTracker appsFlyerTracker, TeavaroTracker teavaroTracker) {
    // Callers see only the Analytics type, although the object built is a NectarAnalytics.
    return new NectarAnalytics(firebaseTracker, appsFlyerTracker, teavaroTracker);
  }
}
