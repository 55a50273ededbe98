/*
 * Builds AppIntents objects for Dagger. The get method asks the stored provider for a Context and
 * passes it to newInstance, so every call to get resolves the provider again and constructs a new
 * AppIntents.
 */
package com.minenex.client.alnolia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIntents_Factory implements Factory<AppIntents> {
  private final Provider<Context> contextProvider;

  public AppIntents_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppIntents get() {
    return newInstance(contextProvider.get());
  }

  public static AppIntents_Factory create(Provider<Context> contextProvider) {
    return new AppIntents_Factory(contextProvider);
  }

  public static AppIntents newInstance(Context context) {
    return new AppIntents(context);
  }
}
