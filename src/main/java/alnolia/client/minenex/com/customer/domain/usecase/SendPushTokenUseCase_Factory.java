/*
 * Supplies SendPushTokenUseCase instances from a CustomerRepository provider and a
 * GetPushTokenUseCase provider. get() resolves both, repository first, and newInstance passes them
 * to the constructor. The push-token use case it depends on therefore comes from whatever binding
 * backs that provider.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import com.minenex.client.alnolia.analytics.domain.GetPushTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class SendPushTokenUseCase_Factory implements Factory<SendPushTokenUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  public SendPushTokenUseCase_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getPushTokenUseCaseProvider = getPushTokenUseCaseProvider;
  }

  /**
   * Each call asks both providers again and constructs a separate SendPushTokenUseCase.
   */
  @Override
  public SendPushTokenUseCase get() {
    return newInstance(repositoryProvider.get(), getPushTokenUseCaseProvider.get());
  }

  public static SendPushTokenUseCase_Factory create(Provider<CustomerRepository> repositoryProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider) {
    return new SendPushTokenUseCase_Factory(repositoryProvider, getPushTokenUseCaseProvider);
  }

  /**
   * Use this directly when both dependencies already exist.
   */
  public static SendPushTokenUseCase newInstance(CustomerRepository repository,
      GetPushTokenUseCase getPushTokenUseCase) {
    return new SendPushTokenUseCase(repository, getPushTokenUseCase);
  }
}
