/*
 * Supplies a BalanceDatabase by passing the Application from its Provider to
 * BalanceModule.providesDatabase, rejecting a null result. Each get() repeats that call. Keeping a
 * single database across calls has to come from outside this class.
 */
package alnolia.client.minenex.com.balance.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase;

public final class BalanceModule_ProvidesDatabaseFactory implements Factory<BalanceDatabase> {
  private final BalanceModule module;

  private final Provider<Application> applicationProvider;

  public BalanceModule_ProvidesDatabaseFactory(BalanceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static BalanceModule_ProvidesDatabaseFactory create(BalanceModule module,
      Provider<Application> applicationProvider) {
    return new BalanceModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static BalanceDatabase providesDatabase(BalanceModule instance, Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with this text if the module
    // returns null, so no consumer ever receives a null database.
    return Preconditions.checkNotNull(instance.providesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
