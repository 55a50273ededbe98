/*
 * Supplies FirebaseAnalytics for injection by passing the Application from its provider to the
 * module's providesFirebaseAnalytics method. get() fetches the application again on each call, and
 * create() only wraps the module and provider without resolving anything.
 */
package com.minenex.client.alnolia.analytics.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(
      final AnalyticsModule module,
      final Provider<Application> applicationProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {

    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      final AnalyticsModule module,
      final Provider<Application> applicationProvider
  ) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(
      AnalyticsModule instance,
      Application application
  ) {

    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.providesFirebaseAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }
}
