/*
 * Makes HowToUseVoucherAdapterMapper instances, which need no dependencies; create returns one
 * shared factory held in InstanceHolder, while every get still builds a new mapper.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.mapper;

import javax.inject.Provider;

public final class HowToUseVoucherAdapterMapper_Factory implements Provider<HowToUseVoucherAdapterMapper> {
  @Override
  public HowToUseVoucherAdapterMapper get() {
    return newInstance();
  }

  public static HowToUseVoucherAdapterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowToUseVoucherAdapterMapper newInstance() {
    return new HowToUseVoucherAdapterMapper();
  }

  /**
   * The nested holder defers creating the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final HowToUseVoucherAdapterMapper_Factory INSTANCE = new HowToUseVoucherAdapterMapper_Factory();
  }
}
