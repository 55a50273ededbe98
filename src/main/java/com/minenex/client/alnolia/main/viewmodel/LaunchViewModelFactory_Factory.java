/*
 * Builds LaunchViewModelFactory objects on demand for a Dagger graph: get resolves the rate-app
 * rule trigger use case from its provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.minenex.client.alnolia.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class LaunchViewModelFactory_Factory implements Factory<LaunchViewModelFactory> {
  private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

  public LaunchViewModelFactory_Factory(
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider) {
    this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
  }

  /**
   * The provider is called on every request, so whether two results share one use case depends on
   * that provider's scoping, not on this class.
   */
  @Override
  public LaunchViewModelFactory get() {
    return newInstance(rateAppRuleTriggerUseCaseProvider.get());
  }

  public static LaunchViewModelFactory_Factory create(
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider) {
    return new LaunchViewModelFactory_Factory(rateAppRuleTriggerUseCaseProvider);
  }

  public static LaunchViewModelFactory newInstance(
      RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase) {
    return new LaunchViewModelFactory(rateAppRuleTriggerUseCase);
  }
}
