/*
 * Supplies ConfirmSignUpDomainDataMapper objects to Dagger through one shared factory object. The
 * mapper needs no dependencies, so building one takes no arguments.
 */
package alnolia.client.minenex.com.registration.presentation.model.mapper;

import dagger.internal.Factory;

public final class ConfirmSignUpDomainDataMapper_Factory implements Factory<ConfirmSignUpDomainDataMapper> {
  @Override
  public ConfirmSignUpDomainDataMapper get() {
    // Each call builds a new mapper, and nothing is cached between calls.
    return newInstance();
  }

  public static ConfirmSignUpDomainDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmSignUpDomainDataMapper newInstance() {
    return new ConfirmSignUpDomainDataMapper();
  }

  /**
   * The holder class is initialized on the first call to create(), and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final ConfirmSignUpDomainDataMapper_Factory INSTANCE = new ConfirmSignUpDomainDataMapper_Factory();
  }
}
