/*
 * Builds a BrandMapper from a Context that an injected Provider supplies; get() asks the provider
 * for a Context on every call and passes it to newInstance, which simply invokes the constructor.
 */
package alnolia.client.minenex.com.brand.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandMapper_Factory implements Factory<BrandMapper> {
  private final Provider<Context> contextProvider;

  public BrandMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandMapper get() {
    return newInstance(contextProvider.get());
  }

  public static BrandMapper_Factory create(Provider<Context> contextProvider) {
    return new BrandMapper_Factory(contextProvider);
  }

  public static BrandMapper newInstance(Context context) {
    return new BrandMapper(context);
  }
}
