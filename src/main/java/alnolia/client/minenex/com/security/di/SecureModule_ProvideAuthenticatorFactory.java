/*
 * Supplies a FingerprintAuthenticator from SecureModule for Dagger. get hands off to the static
 * provideAuthenticator, which calls the module method and throws a NullPointerException with the
 * fixed message if that method returns null. Nothing is cached here, so every get calls the module
 * again.
 */
package alnolia.client.minenex.com.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.security.data.legacy.authentication.FingerprintAuthenticator;

public final class SecureModule_ProvideAuthenticatorFactory implements Factory<FingerprintAuthenticator> {
  private final SecureModule module;

  public SecureModule_ProvideAuthenticatorFactory(SecureModule module) {
    this.module = module;
  }

  @Override
  public FingerprintAuthenticator get() {
    return provideAuthenticator(module);
  }

  public static SecureModule_ProvideAuthenticatorFactory create(SecureModule module) {
    return new SecureModule_ProvideAuthenticatorFactory(module);
  }

  public static FingerprintAuthenticator provideAuthenticator(SecureModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthenticator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
