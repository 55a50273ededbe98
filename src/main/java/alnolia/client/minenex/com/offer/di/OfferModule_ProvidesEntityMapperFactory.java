/*
 * Dagger factory that builds an OfferEntityMapper by calling OfferModule.providesEntityMapper with
 * an Application. get asks applicationProvider for the Application on each call and delegates to
 * the static providesEntityMapper, which callers can also use directly.
 */
package alnolia.client.minenex.com.offer.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.data.repository.database.OfferEntityMapper;

public final class OfferModule_ProvidesEntityMapperFactory implements Factory<OfferEntityMapper> {
  private final OfferModule module;

  private final Provider<Application> applicationProvider;

  public OfferModule_ProvidesEntityMapperFactory(OfferModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferEntityMapper get() {
    return providesEntityMapper(module, applicationProvider.get());
  }

  public static OfferModule_ProvidesEntityMapperFactory create(OfferModule module,
      Provider<Application> applicationProvider) {
    return new OfferModule_ProvidesEntityMapperFactory(module, applicationProvider);
  }

  public static OfferEntityMapper providesEntityMapper(OfferModule instance,
      Application application) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.providesEntityMapper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
