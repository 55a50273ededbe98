/*
 * Builds the RewardDatabase by passing the Android Application to RewardModule.providesDatabase.
 * get() resolves the Application and delegates to the static providesDatabase, which turns a null
 * result into a NullPointerException. This factory holds no instance, so sharing one database
 * depends on scoping applied around it.
 */
package alnolia.client.minenex.com.reward.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.database.RewardDatabase;

public final class RewardModule_ProvidesDatabaseFactory implements Factory<RewardDatabase> {
  private final RewardModule module;

  /**
   * Application provider read on each get(), giving the module an application-level Context for
   * the database.
   */
  private final Provider<Application> applicationProvider;

  public RewardModule_ProvidesDatabaseFactory(RewardModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RewardDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static RewardModule_ProvidesDatabaseFactory create(RewardModule module,
      Provider<Application> applicationProvider) {
    return new RewardModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static RewardDatabase providesDatabase(RewardModule instance, Application application) {
    // Rejects a null database so the DAO factory that consumes this one never receives null.
    return Preconditions.checkNotNull(instance.providesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
