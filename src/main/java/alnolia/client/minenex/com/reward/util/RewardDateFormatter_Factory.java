/*
 * Builds RewardDateFormatter instances for Dagger by passing a Context from the held provider to
 * the formatter's constructor. Since newInstance calls new, every get() call creates a fresh
 * formatter, and newInstance also lets a caller supply the Context directly.
 */
package alnolia.client.minenex.com.reward.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDateFormatter_Factory implements Factory<RewardDateFormatter> {
  private final Provider<Context> contextProvider;

  public RewardDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardDateFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static RewardDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new RewardDateFormatter_Factory(contextProvider);
  }

  public static RewardDateFormatter newInstance(Context context) {
    return new RewardDateFormatter(context);
  }
}
