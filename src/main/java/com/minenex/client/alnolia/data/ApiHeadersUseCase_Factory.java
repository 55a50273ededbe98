/*
 * Creates an ApiHeadersUseCase from a Context, a CustomerLocalRepository and a SecurityUseCase.
 * The constructor only stores one provider for each dependency. The get method pulls a value from
 * each provider, in the order context, repository, security use case, and hands them to
 * newInstance. A caller that already holds the three values can call newInstance directly and skip
 * the providers.
 */
package com.minenex.client.alnolia.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository;
import alnolia.client.minenex.com.security.domain.SecurityUseCase;

public final class ApiHeadersUseCase_Factory implements Factory<ApiHeadersUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomerLocalRepository> repositoryProvider;

  private final Provider<SecurityUseCase> securityUseCaseProvider;

  public ApiHeadersUseCase_Factory(Provider<Context> contextProvider,
      Provider<CustomerLocalRepository> repositoryProvider,
      Provider<SecurityUseCase> securityUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.securityUseCaseProvider = securityUseCaseProvider;
  }

  @Override
  public ApiHeadersUseCase get() {
    // Each call resolves all three providers again and builds a new use case, so any sharing of
    // the dependencies comes from how those providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get(), securityUseCaseProvider.get());
  }

  public static ApiHeadersUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CustomerLocalRepository> repositoryProvider,
      Provider<SecurityUseCase> securityUseCaseProvider) {
    return new ApiHeadersUseCase_Factory(contextProvider, repositoryProvider, securityUseCaseProvider);
  }

  public static ApiHeadersUseCase newInstance(Context context,
      CustomerLocalRepository repository, SecurityUseCase securityUseCase) {
    return new ApiHeadersUseCase(context, repository, securityUseCase);
  }
}
