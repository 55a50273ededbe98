/*
 * Supplies IdentityBusinessOffersOptInUseCase objects built from an Android Context and a
 * registration repository. create stores the two providers and get asks each one for its current
 * value. newInstance then passes the values to the constructor in the same order, context first.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;

public final class IdentityBusinessOffersOptInUseCase_Factory implements Factory<IdentityBusinessOffersOptInUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NewestRegistrationRepository> repositoryProvider;

  public IdentityBusinessOffersOptInUseCase_Factory(Provider<Context> contextProvider,
      Provider<NewestRegistrationRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentityBusinessOffersOptInUseCase get() {
    // Each call returns a new use case, and whether the Context and repository are shared between
    // calls depends only on the providers given to create.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static IdentityBusinessOffersOptInUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NewestRegistrationRepository> repositoryProvider) {
    return new IdentityBusinessOffersOptInUseCase_Factory(contextProvider, repositoryProvider);
  }

  public static IdentityBusinessOffersOptInUseCase newInstance(Context context,
      NewestRegistrationRepository repository) {
    return new IdentityBusinessOffersOptInUseCase(context, repository);
  }
}
