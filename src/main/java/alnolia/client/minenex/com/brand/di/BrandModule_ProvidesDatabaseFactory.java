/*
 * Supplies the BrandDatabase by passing the Application from its provider to
 * BrandModule.providesDatabase. get() reads the application each time and delegates to the static
 * providesDatabase, which throws NullPointerException if the module returns null.
 */
package alnolia.client.minenex.com.brand.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.data.repository.database.BrandDatabase;

public final class BrandModule_ProvidesDatabaseFactory implements Factory<BrandDatabase> {
  private final BrandModule module;

  private final Provider<Application> applicationProvider;

  public BrandModule_ProvidesDatabaseFactory(BrandModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call invokes providesDatabase again, so a single shared database depends on a scoping
   * wrapper around this factory.
   */
  @Override
  public BrandDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static BrandModule_ProvidesDatabaseFactory create(BrandModule module,
      Provider<Application> applicationProvider) {
    return new BrandModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static BrandDatabase providesDatabase(BrandModule module, Application application) {
    return Preconditions.checkNotNull(module.providesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
