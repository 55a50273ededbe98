/*
 * Builds SessionModelFactory objects for the dependency graph. The constructor stores eight
 * providers; get() asks each one for a value and passes all eight to newInstance, which calls the
 * SessionModelFactory constructor. create() is the static way to build this factory, and
 * newInstance lets a caller that already holds the eight dependencies skip the providers. The only
 * state is the final provider fields, so one factory can serve any number of get() calls.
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
 * Implementing dagger's Factory makes this class a Provider<SessionModelFactory>, so it can stand
 * wherever the graph expects such a provider.
 */
public final class SessionModelFactory_Factory implements Factory<SessionModelFactory> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get()
   * runs, not when the factory is built.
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
   * Stores the providers without checking for null; a null provider fails with a
   * NullPointerException only later, when get() calls it.
   */
  public SessionModelFactory_Factory(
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
  public SessionModelFactory get() {
    // Calls every provider on each invocation. Whether two SessionModelFactory objects share a use
    // case therefore depends on how each provider is scoped, not on this class. Arguments follow
    // the order of the SessionModelFactory constructor parameters.
    return newInstance(needsUpgradeUseCaseProvider.get(), securityUseCaseProvider.get(), createSessionsUseCaseProvider.get(), session2faUseCaseProvider.get(), fetchCollectorHashUseCaseProvider.get(), identity2faUseCaseProvider.get(), ssoUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that build the factory through a static method.
   */
  public static SessionModelFactory_Factory create(
      Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider,
      Provider<SecurityUseCase> securityUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider,
      Provider<Session2faUseCase> session2faUseCaseProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider,
      Provider<Identity2faUseCase> identity2faUseCaseProvider,
      Provider<SSOUseCase> ssoUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new SessionModelFactory_Factory(needsUpgradeUseCaseProvider, securityUseCaseProvider, createSessionsUseCaseProvider, session2faUseCaseProvider, fetchCollectorHashUseCaseProvider, identity2faUseCaseProvider, ssoUseCaseProvider, analyticsProvider);
  }

  /**
   * Passes its arguments through unchecked. Because all eight parameter types differ, a reordered
   * call fails to compile instead of silently mixing up dependencies.
   */
  public static SessionModelFactory newInstance(NeedsUpgradeUseCase needsUpgradeUseCase,
      SecurityUseCase securityUseCase, CreateSessionsUseCase createSessionsUseCase,
      Session2faUseCase session2faUseCase, FetchCollectorHashUseCase fetchCollectorHashUseCase,
      Identity2faUseCase identity2faUseCase, SSOUseCase ssoUseCase, Analytics analytics) {
    return new SessionModelFactory(needsUpgradeUseCase, securityUseCase, createSessionsUseCase, session2faUseCase, fetchCollectorHashUseCase, identity2faUseCase, ssoUseCase, analytics);
  }
}
