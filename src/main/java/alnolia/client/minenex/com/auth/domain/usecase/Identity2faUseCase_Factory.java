/*
 * Builds an Identity2faUseCase from the session repository and the collector hash fetcher. get()
 * resolves the repository first, then the fetcher, and passes both to newInstance, which calls the
 * constructor. Each get() therefore returns a new use case object.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase;

public final class Identity2faUseCase_Factory implements Factory<Identity2faUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until get() runs.
   */
  public Identity2faUseCase_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchCollectorHashUseCaseProvider = fetchCollectorHashUseCaseProvider;
  }

  @Override
  public Identity2faUseCase get() {
    return newInstance(repositoryProvider.get(), fetchCollectorHashUseCaseProvider.get());
  }

  public static Identity2faUseCase_Factory create(Provider<SessionRepository> repositoryProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider) {
    return new Identity2faUseCase_Factory(repositoryProvider, fetchCollectorHashUseCaseProvider);
  }

  /**
   * Static, so a component holding both dependencies can construct the use case without a factory.
   * The arguments go to the constructor in the same order.
   */
  public static Identity2faUseCase newInstance(SessionRepository repository,
      FetchCollectorHashUseCase fetchCollectorHashUseCase) {
    return new Identity2faUseCase(repository, fetchCollectorHashUseCase);
  }
}
