/*
 * Obtains a RewardDao by handing a RewardDatabase to RewardModule.providesDao. Each get() asks the
 * database provider for an instance and delegates to the static providesDao, which rejects null.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.database.RewardDao;
import alnolia.client.minenex.com.reward.data.repository.database.RewardDatabase;

public final class RewardModule_ProvidesDaoFactory implements Factory<RewardDao> {
  private final RewardModule module;

  /**
   * Database source; any reuse of one database across DAO requests depends on how this provider is
   * scoped, since this factory caches nothing.
   */
  private final Provider<RewardDatabase> dbProvider;

  public RewardModule_ProvidesDaoFactory(RewardModule module, Provider<RewardDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RewardDao get() {
    return providesDao(module, dbProvider.get());
  }

  public static RewardModule_ProvidesDaoFactory create(RewardModule module,
      Provider<RewardDatabase> dbProvider) {
    return new RewardModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static RewardDao providesDao(RewardModule instance, RewardDatabase db) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
