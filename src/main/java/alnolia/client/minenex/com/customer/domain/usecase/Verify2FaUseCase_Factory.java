/*
 * Supplies Verify2FaUseCase instances, which need an Android Context plus a CustomerRepository and
 * an AnonymousCustomerRepository. Each dependency sits behind its own provider. get() resolves
 * them in the order context, repository, anonymous repository and passes them to newInstance,
 * which calls the constructor in the same order.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class Verify2FaUseCase_Factory implements Factory<Verify2FaUseCase> {
  /**
   * The Context is injected like the repositories, so which Context arrives depends on that
   * binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<AnonymousCustomerRepository> anonymousRepositoryProvider;

  public Verify2FaUseCase_Factory(Provider<Context> contextProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.anonymousRepositoryProvider = anonymousRepositoryProvider;
  }

  @Override
  public Verify2FaUseCase get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), anonymousRepositoryProvider.get());
  }

  public static Verify2FaUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousRepositoryProvider) {
    return new Verify2FaUseCase_Factory(contextProvider, repositoryProvider, anonymousRepositoryProvider);
  }

  /**
   * Takes resolved values only; no provider is involved.
   */
  public static Verify2FaUseCase newInstance(Context context, CustomerRepository repository,
      AnonymousCustomerRepository anonymousRepository) {
    return new Verify2FaUseCase(context, repository, anonymousRepository);
  }
}
