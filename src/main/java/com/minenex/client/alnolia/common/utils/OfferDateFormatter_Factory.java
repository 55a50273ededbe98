/*
 * Builds OfferDateFormatter objects from a Context. The get method takes the Context from the
 * stored provider and passes it to newInstance, which constructs a new formatter on each call.
 */
package com.minenex.client.alnolia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDateFormatter_Factory implements Factory<OfferDateFormatter> {
  private final Provider<Context> contextProvider;

  public OfferDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferDateFormatter get() {
    // The Context is read when get runs, not when the factory is built, so the provider decides
    // which Context each formatter receives.
    return newInstance(contextProvider.get());
  }

  public static OfferDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new OfferDateFormatter_Factory(contextProvider);
  }

  public static OfferDateFormatter newInstance(Context context) {
    return new OfferDateFormatter(context);
  }
}
