/*
 * Supplies BonusMapper objects, which take no dependencies. The factory itself is one shared
 * object held in a lazily loaded holder class, while get() builds a new mapper on every call.
 */
package alnolia.client.minenex.com.bonus.domain.usecase.mapper;

import dagger.internal.Factory;

public final class BonusMapper_Factory implements Factory<BonusMapper> {
  @Override
  public BonusMapper get() {
    return newInstance();
  }

  public static BonusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusMapper newInstance() {
    return new BonusMapper();
  }

  private static final class InstanceHolder {
    private static final BonusMapper_Factory INSTANCE = new BonusMapper_Factory();
  }
}
