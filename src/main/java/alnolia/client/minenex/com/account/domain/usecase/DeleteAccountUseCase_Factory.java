/*
 * Assembles DeleteAccountUseCase from five dependencies: a SecurityUseCase, an
 * IdentityLogoutUseCase, a LogOutUseCase, a NewestRegistrationRepository and a SessionRepository.
 * The factory keeps one provider per dependency and does nothing with them until get, which
 * resolves all five in declared order and passes them to newInstance. LogOutUseCase comes from the
 * same package without an import. When its provider is a LogOutUseCase_Factory, one get here also
 * pulls that use case's eighteen dependencies.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.identity2.IdentityLogoutUseCase;
import com.minenex.client.eligibility.SecurityUseCase;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;

public final class DeleteAccountUseCase_Factory implements Factory {
  private final Provider<SecurityUseCase> securityUseCaseProvider;

  private final Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider;

  /**
   * Same-package LogOutUseCase; the delete use case receives a whole logout use case rather than
   * its separate parts.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<NewestRegistrationRepository> registrationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * All five parameter types differ, so swapping two arguments in create, newInstance or get fails
   * to compile rather than silently wiring the wrong object.
   */
  public DeleteAccountUseCase_Factory(Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<NewestRegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.identityLogoutUseCaseProvider = identityLogoutUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<NewestRegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(securityUseCaseProvider, identityLogoutUseCaseProvider, logOutUseCaseProvider, registrationRepositoryProvider, sessionRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(SecurityUseCase securityUseCase,
      IdentityLogoutUseCase identityLogoutUseCase, LogOutUseCase logOutUseCase,
      NewestRegistrationRepository registrationRepository, SessionRepository sessionRepository) {
    return new DeleteAccountUseCase(securityUseCase, identityLogoutUseCase, logOutUseCase, registrationRepository, sessionRepository);
  }

  @Override
  public DeleteAccountUseCase get() {
    // One get means five provider lookups and a new DeleteAccountUseCase; no result is cached.
    return newInstance(securityUseCaseProvider.get(), identityLogoutUseCaseProvider.get(), logOutUseCaseProvider.get(), registrationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }
}
