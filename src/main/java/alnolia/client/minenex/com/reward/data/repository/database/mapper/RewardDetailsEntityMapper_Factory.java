/*
 * Builds RewardDetailsEntityMapper objects for Dagger. Each get call asks the stored Context
 * provider for a Context and passes it to newInstance, which constructs a new mapper, so no
 * instance is cached or shared between calls.
 */
package alnolia.client.minenex.com.reward.data.repository.database.mapper;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardDetailsEntityMapper_Factory implements Factory<RewardDetailsEntityMapper> {
  private final Provider<Context> contextProvider;

  public RewardDetailsEntityMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardDetailsEntityMapper get() {
    return newInstance(contextProvider.get());
  }

  public static RewardDetailsEntityMapper_Factory create(Provider<Context> contextProvider) {
    return new RewardDetailsEntityMapper_Factory(contextProvider);
  }

  /**
   * Static path used when the caller already holds a Context; it bypasses any provider.
   */
  public static RewardDetailsEntityMapper newInstance(Context context) {
    return new RewardDetailsEntityMapper(context);
  }
}
