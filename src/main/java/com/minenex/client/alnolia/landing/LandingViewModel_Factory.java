/*
 * Supplies LandingViewModel objects to Dagger using a single CheckSignUpStatusUseCase provider.
 * The provider is stored at construction and only queried inside get, and newInstance always calls
 * the constructor, so each get call yields a new LandingViewModel.
 */
package com.minenex.client.alnolia.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CheckSignUpStatusUseCase;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider;

  public LandingViewModel_Factory(Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider) {
    this.signUpStatusUseCaseProvider = signUpStatusUseCaseProvider;
  }

  @Override
  public LandingViewModel get() {
    return newInstance(signUpStatusUseCaseProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<CheckSignUpStatusUseCase> signUpStatusUseCaseProvider) {
    return new LandingViewModel_Factory(signUpStatusUseCaseProvider);
  }

  public static LandingViewModel newInstance(CheckSignUpStatusUseCase signUpStatusUseCase) {
    return new LandingViewModel(signUpStatusUseCase);
  }
}
