/*
 * Creates FingerprintUseCase instances for Dagger from a SecurityUseCase and a
 * SecurityPersistedStorage. On every get() call it draws one of each from the held providers and
 * passes them to the constructor in that order.
 */
package alnolia.client.minenex.com.security.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.data.SecurityPersistedStorage;

public final class FingerprintUseCase_Factory implements Factory<FingerprintUseCase> {
  private final Provider<SecurityUseCase> securityUseCaseProvider;

  /**
   * Despite the name prefs, this provider supplies the SecurityPersistedStorage, which the
   * constructor takes as its second argument.
   */
  private final Provider<SecurityPersistedStorage> prefsProvider;

  public FingerprintUseCase_Factory(Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<SecurityPersistedStorage> prefsProvider) {
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FingerprintUseCase get() {
    return newInstance(securityUseCaseProvider.get(), prefsProvider.get());
  }

  public static FingerprintUseCase_Factory create(Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<SecurityPersistedStorage> prefsProvider) {
    return new FingerprintUseCase_Factory(securityUseCaseProvider, prefsProvider);
  }

  /**
   * This is static so a caller that already holds both collaborators can build the use case
   * without going through providers.
   */
  public static FingerprintUseCase newInstance(SecurityUseCase securityUseCase,
      SecurityPersistedStorage prefs) {
    return new FingerprintUseCase(securityUseCase, prefs);
  }
}
