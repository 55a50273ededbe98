/*
 * Dagger factory that gets a NectarEncryptor by calling SecureModule.provideEncryptor on every
 * get, and rejects a null result through Preconditions.checkNotNull. The static provideEncryptor
 * form lets component code call the module without building the factory.
 */
package alnolia.client.minenex.com.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.security.data.legacy.migration.NectarEncryptor;

public final class SecureModule_ProvideEncryptorFactory implements Factory<NectarEncryptor> {
  private final SecureModule module;

  public SecureModule_ProvideEncryptorFactory(SecureModule module) {
    this.module = module;
  }

  @Override
  public NectarEncryptor get() {
    return provideEncryptor(module);
  }

  public static SecureModule_ProvideEncryptorFactory create(SecureModule module) {
    return new SecureModule_ProvideEncryptorFactory(module);
  }

  public static NectarEncryptor provideEncryptor(SecureModule instance) {
    return Preconditions.checkNotNull(instance.provideEncryptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
