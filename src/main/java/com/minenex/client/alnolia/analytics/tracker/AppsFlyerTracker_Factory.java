/*
 * Builds AppsFlyerTracker objects for injection from three providers: the Application,
 * FirebaseAnalytics and CookieConsent. get() resolves all three and passes them, in that order, to
 * newInstance(), which calls the tracker's constructor. create() just wraps the providers in a new
 * factory.
 */
package com.minenex.client.alnolia.analytics.tracker;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minenex.client.alnolia.analytics.CookieConsent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerTracker_Factory implements Factory<AppsFlyerTracker> {

    private final Provider<Application> applicationProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Named differently from the constructor parameter cookieConsentProvider, but it holds that
     * same provider.
     */
    private final Provider<CookieConsent> consentProvider;

    public AppsFlyerTracker_Factory(
            final Provider<Application> applicationProvider,
            final Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            final Provider<CookieConsent> cookieConsentProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.consentProvider = cookieConsentProvider;
    }

    @Override
    public AppsFlyerTracker get() {

        // The three providers are read left to right at each get(), and a new tracker is built
        // every time. The argument order must match the constructor's parameters.
        return newInstance(applicationProvider.get(), firebaseAnalyticsProvider.get(), consentProvider.get());
    }

    public static AppsFlyerTracker_Factory create(
            final Provider<Application> applicationProvider,
            final Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            final Provider<CookieConsent> cookieConsentProvider
    ) {
        return new AppsFlyerTracker_Factory(applicationProvider, firebaseAnalyticsProvider, cookieConsentProvider);
    }

    public static AppsFlyerTracker newInstance(
            final Application application,
            final FirebaseAnalytics firebaseAnalytics,
            final CookieConsent cookieConsent
    ) {
        return new AppsFlyerTracker(application, firebaseAnalytics, cookieConsent);
    }
}
