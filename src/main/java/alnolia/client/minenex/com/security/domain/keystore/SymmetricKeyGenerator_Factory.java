/*
 * Supplies SymmetricKeyGenerator objects built from an Android Context. Unlike the Api23 variant,
 * this one depends on a Context rather than a KeyStoreUseCase.
 */
package alnolia.client.minenex.com.security.domain.keystore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymmetricKeyGenerator_Factory implements Factory<SymmetricKeyGenerator> {
  private final Provider<Context> contextProvider;

  public SymmetricKeyGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SymmetricKeyGenerator get() {
    // Only the provider is kept, not a Context, so each new generator gets whatever Context the
    // binding yields at call time.
    return newInstance(contextProvider.get());
  }

  public static SymmetricKeyGenerator_Factory create(Provider<Context> contextProvider) {
    return new SymmetricKeyGenerator_Factory(contextProvider);
  }

  public static SymmetricKeyGenerator newInstance(Context context) {
    return new SymmetricKeyGenerator(context);
  }
}
