/*
 * Produces Tbird2faUseCase objects on demand by pairing a stored Provider of TbirdRepository with
 * newInstance, which runs the use case constructor.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class Tbird2faUseCase_Factory implements Factory<Tbird2faUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public Tbird2faUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Tbird2faUseCase get() {
    // Each call queries the provider again and then constructs a new use case, so two calls never
    // return the same object.
    return newInstance(repositoryProvider.get());
  }

  public static Tbird2faUseCase_Factory create(Provider<TbirdRepository> repositoryProvider) {
    return new Tbird2faUseCase_Factory(repositoryProvider);
  }

  public static Tbird2faUseCase newInstance(TbirdRepository repository) {
    return new Tbird2faUseCase(repository);
  }
}
