/*
 * Supplies a RewardMapper from RewardModule.providesMapper, which takes no dependencies; each
 * get() calls it again and rejects a null result.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardMapper;

public final class RewardModule_ProvidesMapperFactory implements Factory<RewardMapper> {
  private final RewardModule module;

  public RewardModule_ProvidesMapperFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardMapper get() {
    return providesMapper(module);
  }

  public static RewardModule_ProvidesMapperFactory create(RewardModule module) {
    return new RewardModule_ProvidesMapperFactory(module);
  }

  public static RewardMapper providesMapper(RewardModule instance) {
    // Throws NullPointerException with this message if providesMapper returns null.
    return Preconditions.checkNotNull(instance.providesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
