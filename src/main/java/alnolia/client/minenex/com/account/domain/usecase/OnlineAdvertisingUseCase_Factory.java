package alnolia.client.minenex.com.account.domain.usecase;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;

/**
 * Takes the same single AccountRepository dependency as AccountUseCase_Factory. get() builds a new
 * OnlineAdvertisingUseCase per call and keeps none.
 */
public final class OnlineAdvertisingUseCase_Factory implements c {
  private final a<AccountRepository> repositoryProvider;

  public OnlineAdvertisingUseCase_Factory(a<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OnlineAdvertisingUseCase_Factory create(
      a<AccountRepository> repositoryProvider) {
    return new OnlineAdvertisingUseCase_Factory(repositoryProvider);
  }

  public static OnlineAdvertisingUseCase newInstance(AccountRepository repository) {
    return new OnlineAdvertisingUseCase(repository);
  }

  @Override
  public OnlineAdvertisingUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
