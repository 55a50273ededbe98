/*
 * Supplies the double-up database by passing the Android Application to the double-up module's
 * providesDatabase. The application comes from a provider read on each get(). The static
 * providesDatabase is where the module is called and a null result is rejected.
 */
package alnolia.client.minenex.com.doubleup.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDatabase;

public final class DoubleUpModule_ProvidesDatabaseFactory implements Factory<DoubleUpDatabase> {
  private final DoubleUpModule module;

  private final Provider<Application> applicationProvider;

  public DoubleUpModule_ProvidesDatabaseFactory(
      DoubleUpModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DoubleUpDatabase get() {
    // This class keeps no database, so each get() asks the module again.
    return providesDatabase(module, applicationProvider.get());
  }

  public static DoubleUpModule_ProvidesDatabaseFactory create(
      DoubleUpModule module, Provider<Application> applicationProvider) {
    return new DoubleUpModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static DoubleUpDatabase providesDatabase(
      DoubleUpModule module, Application application) {
    return Preconditions.checkNotNull(
        module.providesDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
