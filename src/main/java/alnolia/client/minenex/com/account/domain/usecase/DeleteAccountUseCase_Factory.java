package alnolia.client.minenex.com.account.domain.usecase;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;
import com.minenex.client.identity2.IdentityLogoutUseCase;
import com.minenex.client.eligibility.SecurityUseCase;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;

/**
 * Builds DeleteAccountUseCase from five sources. Any constructor parameter added to or removed
 * from DeleteAccountUseCase must be mirrored in the fields, the constructor, create, newInstance
 * and get, all in the same position.
 */
public final class DeleteAccountUseCase_Factory implements c {
  private final a<SecurityUseCase> securityUseCaseProvider;

  private final a<IdentityLogoutUseCase> identityLogoutUseCaseProvider;

  private final a<LogOutUseCase> logOutUseCaseProvider;

  private final a<NewestRegistrationRepository> registrationRepositoryProvider;

  private final a<SessionRepository> sessionRepositoryProvider;

  public DeleteAccountUseCase_Factory(a<SecurityUseCase> securityUseCaseProvider,
      a<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      a<LogOutUseCase> logOutUseCaseProvider,
      a<NewestRegistrationRepository> registrationRepositoryProvider,
      a<SessionRepository> sessionRepositoryProvider) {
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.identityLogoutUseCaseProvider = identityLogoutUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static DeleteAccountUseCase_Factory create(
      a<SecurityUseCase> securityUseCaseProvider,
      a<IdentityLogoutUseCase> identityLogoutUseCaseProvider,
      a<LogOutUseCase> logOutUseCaseProvider,
      a<NewestRegistrationRepository> registrationRepositoryProvider,
      a<SessionRepository> sessionRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(securityUseCaseProvider, identityLogoutUseCaseProvider, logOutUseCaseProvider, registrationRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * newInstance takes ready objects, so a caller can build the use case without going through any
   * source.
   */
  public static DeleteAccountUseCase newInstance(SecurityUseCase securityUseCase,
      IdentityLogoutUseCase identityLogoutUseCase, LogOutUseCase logOutUseCase,
      NewestRegistrationRepository registrationRepository, SessionRepository sessionRepository) {
    return new DeleteAccountUseCase(securityUseCase, identityLogoutUseCase, logOutUseCase, registrationRepository, sessionRepository);
  }

  @Override
  public DeleteAccountUseCase get() {
    // Reads the five sources in constructor order: security, identity logout, log out,
    // registration, session. A new DeleteAccountUseCase comes back on each call.
    return newInstance(securityUseCaseProvider.get(), identityLogoutUseCaseProvider.get(), logOutUseCaseProvider.get(), registrationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }
}
