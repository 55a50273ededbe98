package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import dagger.internal.Factory;

/**
 * Supplies AddressesMapper objects with no dependencies. create() returns the single factory held
 * in a lazily loaded holder class, while get() builds a new mapper on every call.
 */
public final class AddressesMapper_Factory implements Factory<AddressesMapper> {
  @Override
  public AddressesMapper get() {
    return newInstance();
  }

  public static AddressesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressesMapper newInstance() {
    return new AddressesMapper();
  }

  private static final class InstanceHolder {
    private static final AddressesMapper_Factory INSTANCE = new AddressesMapper_Factory();
  }
}
