/*
 * Dependency-free Dagger factory for EmailResponseMapper. create hands out the single factory kept
 * in InstanceHolder, and each get constructs a fresh mapper.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class EmailResponseMapper_Factory implements Factory<EmailResponseMapper> {
  @Override
  public EmailResponseMapper get() {
    return newInstance();
  }

  public static EmailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailResponseMapper newInstance() {
    return new EmailResponseMapper();
  }

  private static final class InstanceHolder {
    private static final EmailResponseMapper_Factory INSTANCE = new EmailResponseMapper_Factory();
  }
}
