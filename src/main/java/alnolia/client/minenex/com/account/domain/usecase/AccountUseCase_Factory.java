package alnolia.client.minenex.com.account.domain.usecase;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;

/**
 * Needs only an AccountRepository. get() builds a fresh AccountUseCase on each call. newInstance
 * lets a caller pass a ready repository without any source.
 */
public final class AccountUseCase_Factory implements c {
  private final a<AccountRepository> repositoryProvider;

  public AccountUseCase_Factory(a<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountUseCase_Factory create(a<AccountRepository> repositoryProvider) {
    return new AccountUseCase_Factory(repositoryProvider);
  }

  public static AccountUseCase newInstance(AccountRepository repository) {
    return new AccountUseCase(repository);
  }

  @Override
  public AccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
