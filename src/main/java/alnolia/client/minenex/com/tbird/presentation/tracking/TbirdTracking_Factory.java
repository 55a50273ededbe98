/*
 * Builds TbirdTracking objects from a Context and an Analytics, each taken from its own provider.
 * create only stores the two providers. Every get call asks both providers again and hands the
 * results to newInstance, which calls the TbirdTracking constructor directly.
 */
package alnolia.client.minenex.com.tbird.presentation.tracking;

import android.content.Context;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbirdTracking_Factory implements Factory<TbirdTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public TbirdTracking_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TbirdTracking get() {
    // Context is fetched before Analytics, and if either provider throws, no TbirdTracking is
    // built.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static TbirdTracking_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new TbirdTracking_Factory(contextProvider, analyticsProvider);
  }

  public static TbirdTracking newInstance(Context context, Analytics analytics) {
    return new TbirdTracking(context, analytics);
  }
}
