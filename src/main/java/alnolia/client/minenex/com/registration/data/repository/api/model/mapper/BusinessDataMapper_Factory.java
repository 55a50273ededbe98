/*
 * Dagger factory for BusinessDataMapper, which takes no dependencies.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class BusinessDataMapper_Factory implements Factory {
  @Override
  public BusinessDataMapper get() {
    return newInstance();
  }

  public static BusinessDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessDataMapper newInstance() {
    return new BusinessDataMapper();
  }

  /**
   * Created on first access to INSTANCE, so create shares one factory across callers.
   */
  private static final class InstanceHolder {
    private static final BusinessDataMapper_Factory INSTANCE = new BusinessDataMapper_Factory();
  }
}
