/*
 * Supplies LandingViewModelFactory objects to Dagger, each built around one
 * CheckSignUpStatusUseCase taken from the stored provider when get runs. create wraps a provider
 * into this factory, while newInstance builds the target straight from an already resolved use
 * case, bypassing the provider.
 */
package com.minenex.client.alnolia.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CheckSignUpStatusUseCase;

public final class LandingViewModelFactory_Factory implements Factory<LandingViewModelFactory> {
  private final Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider;

  public LandingViewModelFactory_Factory(
      Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider) {
    this.signUpStatusUseCaseProvider = signUpStatusUseCaseProvider;
  }

  @Override
  public LandingViewModelFactory get() {
    return newInstance(signUpStatusUseCaseProvider.get());
  }

  public static LandingViewModelFactory_Factory create(
      Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider) {
    return new LandingViewModelFactory_Factory(signUpStatusUseCaseProvider);
  }

  public static LandingViewModelFactory newInstance(
      CheckSignUpStatusUseCase signUpStatusUseCase) {
    return new LandingViewModelFactory(signUpStatusUseCase);
  }
}
