/*
 * Creates ArgosPopupViewModel objects from a BrandUseCase provider: get resolves the provider and
 * then delegates to newInstance, which invokes the constructor, so code with a use case already in
 * hand can call newInstance directly.
 */
package com.minenex.client.alnolia.takeover.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.minenex.client.usecase3.BrandUseCase;

public final class ArgosPopupViewModel_Factory implements Factory<ArgosPopupViewModel> {
  private final Provider<BrandUseCase> brandUseCaseProvider;

  public ArgosPopupViewModel_Factory(Provider<BrandUseCase> brandUseCaseProvider) {
    this.brandUseCaseProvider = brandUseCaseProvider;
  }

  @Override
  public ArgosPopupViewModel get() {
    return newInstance(brandUseCaseProvider.get());
  }

  public static ArgosPopupViewModel_Factory create(Provider<BrandUseCase> brandUseCaseProvider) {
    return new ArgosPopupViewModel_Factory(brandUseCaseProvider);
  }

  public static ArgosPopupViewModel newInstance(BrandUseCase brandUseCase) {
    return new ArgosPopupViewModel(brandUseCase);
  }
}
