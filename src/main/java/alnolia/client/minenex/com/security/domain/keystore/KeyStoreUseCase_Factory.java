/*
 * Supplies KeyStoreUseCase objects that take no constructor arguments, so one stateless factory is
 * shared by every caller of create().
 */
package alnolia.client.minenex.com.security.domain.keystore;

import dagger.internal.Factory;

public final class KeyStoreUseCase_Factory implements Factory<KeyStoreUseCase> {
  @Override
  public KeyStoreUseCase get() {
    return newInstance();
  }

  public static KeyStoreUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreUseCase newInstance() {
    return new KeyStoreUseCase();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class, and JVM
   * class initialization ensures only one is made even across threads.
   */
  private static final class InstanceHolder {
    private static final KeyStoreUseCase_Factory INSTANCE = new KeyStoreUseCase_Factory();
  }
}
