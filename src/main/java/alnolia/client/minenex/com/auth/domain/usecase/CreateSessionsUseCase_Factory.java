/*
 * Builds a CreateSessionsUseCase from four collaborators: the session repository, the customer use
 * case, the push token sender and the collector hash fetcher. get() resolves each of them from its
 * provider and forwards all four to newInstance, which calls the constructor. Each get() therefore
 * yields a new use case object. Whether the collaborators themselves are new or shared depends on
 * how their providers are bound.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase;

public final class CreateSessionsUseCase_Factory implements Factory<CreateSessionsUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider;

  public CreateSessionsUseCase_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.fetchCollectorHashUseCaseProvider = fetchCollectorHashUseCaseProvider;
  }

  @Override
  public CreateSessionsUseCase get() {
    // The providers are queried left to right in the same order as newInstance's parameters:
    // repository, customer use case, push token sender, then collector hash fetcher.
    return newInstance(repositoryProvider.get(), customerUseCaseProvider.get(), sendPushTokenUseCaseProvider.get(), fetchCollectorHashUseCaseProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called.
   */
  public static CreateSessionsUseCase_Factory create(
      Provider<SessionRepository> repositoryProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<FetchCollectorHashUseCase> fetchCollectorHashUseCaseProvider) {
    return new CreateSessionsUseCase_Factory(repositoryProvider, customerUseCaseProvider, sendPushTokenUseCaseProvider, fetchCollectorHashUseCaseProvider);
  }

  /**
   * Static, so a component with already-resolved collaborators can build the use case directly.
   * The arguments pass straight to the constructor in the same order.
   */
  public static CreateSessionsUseCase newInstance(SessionRepository repository,
      CustomerUseCase customerUseCase, SendPushTokenUseCase sendPushTokenUseCase,
      FetchCollectorHashUseCase fetchCollectorHashUseCase) {
    return new CreateSessionsUseCase(repository, customerUseCase, sendPushTokenUseCase, fetchCollectorHashUseCase);
  }
}
