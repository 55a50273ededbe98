/*
 * Supplies IdentityLogoutUseCase objects, which take no dependencies, so one stateless factory
 * serves every caller.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

public final class IdentityLogoutUseCase_Factory implements Factory<IdentityLogoutUseCase> {
  @Override
  public IdentityLogoutUseCase get() {
    return newInstance();
  }

  public static IdentityLogoutUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityLogoutUseCase newInstance() {
    return new IdentityLogoutUseCase();
  }

  /**
   * The JVM initializes this holder on first access, so create builds the shared factory lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final IdentityLogoutUseCase_Factory INSTANCE = new IdentityLogoutUseCase_Factory();
  }
}
