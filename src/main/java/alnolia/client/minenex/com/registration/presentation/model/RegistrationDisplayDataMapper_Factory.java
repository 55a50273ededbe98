/*
 * Supplies RegistrationDisplayDataMapper objects to Dagger through one shared factory object. The
 * mapper needs no dependencies, so building one takes no arguments.
 */
package alnolia.client.minenex.com.registration.presentation.model;

import dagger.internal.Factory;

public final class RegistrationDisplayDataMapper_Factory implements Factory<RegistrationDisplayDataMapper> {
  @Override
  public RegistrationDisplayDataMapper get() {
    // Each call builds a new mapper, and nothing is cached between calls.
    return newInstance();
  }

  public static RegistrationDisplayDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationDisplayDataMapper newInstance() {
    return new RegistrationDisplayDataMapper();
  }

  /**
   * The holder class is initialized on the first call to create(), and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final RegistrationDisplayDataMapper_Factory INSTANCE = new RegistrationDisplayDataMapper_Factory();
  }
}
