/*
 * Creates RewardVoucherSummaryListAdapter instances that need no dependencies. create() returns
 * one shared factory held in a nested class, so that factory is built only when create() is first
 * called, while get() makes a new adapter on every call.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter;

import dagger.internal.Factory;

public final class RewardVoucherSummaryListAdapter_Factory implements Factory<RewardVoucherSummaryListAdapter> {
  @Override
  public RewardVoucherSummaryListAdapter get() {
    return newInstance();
  }

  public static RewardVoucherSummaryListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardVoucherSummaryListAdapter newInstance() {
    return new RewardVoucherSummaryListAdapter();
  }

  private static final class InstanceHolder {
    private static final RewardVoucherSummaryListAdapter_Factory INSTANCE = new RewardVoucherSummaryListAdapter_Factory();
  }
}
