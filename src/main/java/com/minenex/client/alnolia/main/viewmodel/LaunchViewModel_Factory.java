/*
 * Builds LaunchViewModel objects in the same way: the stored provider is read on each get, and
 * newInstance wraps the constructor so that callers already holding a use case can skip the
 * provider.
 */
package com.minenex.client.alnolia.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

  public LaunchViewModel_Factory(
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider) {
    this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    return newInstance(rateAppRuleTriggerUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time, and nothing here caches the view model.
   */
  public static LaunchViewModel_Factory create(
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider) {
    return new LaunchViewModel_Factory(rateAppRuleTriggerUseCaseProvider);
  }

  public static LaunchViewModel newInstance(
      RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase) {
    return new LaunchViewModel(rateAppRuleTriggerUseCase);
  }
}
