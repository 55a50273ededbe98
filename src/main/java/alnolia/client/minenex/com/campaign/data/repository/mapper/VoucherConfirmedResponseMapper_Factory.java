/*
 * Supplies VoucherConfirmedResponseMapper objects to Dagger. create() reuses one factory, while
 * get() returns a newly constructed, argument-free mapper every time.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class VoucherConfirmedResponseMapper_Factory implements Factory {
  /**
   * Returns the same factory on every call, because the holder's field is final and set once.
   */
  public static VoucherConfirmedResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VoucherConfirmedResponseMapper newInstance() {
    return new VoucherConfirmedResponseMapper();
  }

  @Override
  public VoucherConfirmedResponseMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final VoucherConfirmedResponseMapper_Factory INSTANCE = new VoucherConfirmedResponseMapper_Factory();

    static VoucherConfirmedResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
