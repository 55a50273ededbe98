/*
 * Supplies the OfferDatabase by handing the Application from its provider to the module's
 * providesDatabase method, and turns a null result into an error. create builds the factory from
 * the module and the provider.
 */
package alnolia.client.minenex.com.offer.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.data.repository.database.OfferDatabase;

public final class OfferModule_ProvidesDatabaseFactory implements Factory<OfferDatabase> {
  private final OfferModule module;

  private final Provider<Application> applicationProvider;

  public OfferModule_ProvidesDatabaseFactory(OfferModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferDatabase get() {
    // Each call fetches the Application and calls the module again, so any reuse of one database
    // instance has to come from the provider wiring around this factory.
    return providesDatabase(module, applicationProvider.get());
  }

  public static OfferModule_ProvidesDatabaseFactory create(OfferModule module,
      Provider<Application> applicationProvider) {
    return new OfferModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static OfferDatabase providesDatabase(OfferModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
