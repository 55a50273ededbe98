/*
 * Supplies FirebaseTracker instances built from Prefs, FirebaseAnalytics and CookieConsent, each
 * taken from its own provider. get() resolves them and hands them to newInstance(), which calls
 * the constructor in the same order. create() wraps the providers in a factory without resolving
 * any of them.
 */
package com.minenex.client.alnolia.analytics.tracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minenex.client.alnolia.analytics.CookieConsent;
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {

  private final Provider<Prefs> prefsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CookieConsent> cookieConsentProvider;

  public FirebaseTracker_Factory(
      final Provider<Prefs> prefsProvider,
      final Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      final Provider<CookieConsent> cookieConsentProvider
  ) {
    this.prefsProvider = prefsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.cookieConsentProvider = cookieConsentProvider;
  }

  @Override
  public FirebaseTracker get() {

    // Each get() reads all three providers again, left to right, and returns a new tracker, so
    // nothing is cached here.
    return newInstance(prefsProvider.get(), firebaseAnalyticsProvider.get(), cookieConsentProvider.get());
  }

  public static FirebaseTracker_Factory create(
      final Provider<Prefs> prefsProvider,
      final Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      final Provider<CookieConsent> cookieConsentProvider
  ) {
    return new FirebaseTracker_Factory(prefsProvider, firebaseAnalyticsProvider, cookieConsentProvider);
  }

  public static FirebaseTracker newInstance(
      final Prefs prefs,
      final FirebaseAnalytics firebaseAnalytics,
      final CookieConsent cookieConsent
  ) {
    // newInstance() lets callers build a tracker from values they already have, without going
    // through providers.
    return new FirebaseTracker(prefs, firebaseAnalytics, cookieConsent);
  }
}
