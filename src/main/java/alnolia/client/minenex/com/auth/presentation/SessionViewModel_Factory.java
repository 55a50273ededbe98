/*
 * Supplies SessionViewModel instances through a provider-backed factory. The eight providers
 * stored by the constructor are read in get(), and their values go to newInstance, which calls the
 * SessionViewModel constructor. create() wraps the constructor for static use. newInstance serves
 * callers that already have every dependency in hand. This factory takes the same eight dependency
 * types as the session model factory in the same package, so a change to one constructor's
 * parameters is likely needed in both.
 */
package alnolia.client.minenex.com.auth.presentation;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.Identity2faUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.NeedsUpgradeUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.SSOUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.Session2faUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase;
import alnolia.client.minenex.com.security.domain.SecurityUseCase;

/**
 * As a dagger Factory this is a Provider<SessionViewModel>, and injectors that need a
 * SessionViewModel can read it through that interface.
 */
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  /**
   * The final provider fields are written once in the constructor and only read afterwards, so
   * sharing one instance of this factory between callers needs no locking of its own.
   */
  private final Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider;

  private final Provider<SecurityUseCase> securityUseCaseProvider;

  private final Provider<CreateSessionsUseCase> createSessionsUseCaseProvider;

  private final Provider<Session2faUseCase> session2faUseCaseProvider;

  private final Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider;

  private final Provider<Identity2faUseCase> identity2faUseCaseProvider;

  private final Provider<SSOUseCase> ssoUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the providers as given, with no null checks. A missing provider shows up only as a
   * NullPointerException from get().
   */
  public SessionViewModel_Factory(
      Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider,
      Provider<Session2faUseCase> session2faUseCaseProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider,
      Provider<Identity2faUseCase> identity2faUseCaseProvider,
      Provider<SSOUseCase> ssoUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.needsUpgradeUseCaseProvider = needsUpgradeUseCaseProvider;
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.createSessionsUseCaseProvider = createSessionsUseCaseProvider;
    this.session2faUseCaseProvider = session2faUseCaseProvider;
    this.fetchCollectorHashUseCaseProvider = fetchCollectorHashUseCaseProvider;
    this.identity2faUseCaseProvider = identity2faUseCaseProvider;
    this.ssoUseCaseProvider = ssoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionViewModel get() {
    // Asks each provider again on every call, so a new SessionViewModel receives whatever
    // instances the providers return at that moment. A provider that throws stops construction
    // before the constructor runs.
    return newInstance(needsUpgradeUseCaseProvider.get(), securityUseCaseProvider.get(), createSessionsUseCaseProvider.get(), session2faUseCaseProvider.get(), fetchCollectorHashUseCaseProvider.get(), identity2faUseCaseProvider.get(), ssoUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same providers in the same order.
   */
  public static SessionViewModel_Factory create(
      Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider,
      Provider<Session2faUseCase> session2faUseCaseProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider,
      Provider<Identity2faUseCase> identity2faUseCaseProvider,
      Provider<SSOUseCase> ssoUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new SessionViewModel_Factory(needsUpgradeUseCaseProvider, securityUseCaseProvider, createSessionsUseCaseProvider, session2faUseCaseProvider, fetchCollectorHashUseCaseProvider, identity2faUseCaseProvider, ssoUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds a SessionViewModel directly from ready values. Nothing is validated here, so a null
   * argument reaches the SessionViewModel constructor unchanged.
   */
  public static SessionViewModel newInstance(NeedsUpgradeUseCase needsUpgradeUseCase,
      SecurityUseCase securityUseCase, CreateSessionsUseCase createSessionsUseCase,
      Session2faUseCase session2faUseCase, FetchCollectorHashUseCase fetchCollectorHashUseCase,
      Identity2faUseCase identity2faUseCase, SSOUseCase ssoUseCase, Analytics analytics) {
    return new SessionViewModel(needsUpgradeUseCase, securityUseCase, createSessionsUseCase, session2faUseCase, fetchCollectorHashUseCase, identity2faUseCase, ssoUseCase, analytics);
  }
}
