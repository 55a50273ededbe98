/*
 * Assembles a NewHomeViewModelFactory from nine collaborators: seven use cases, six of them
 * imported from other feature packages, plus HeaderMapper and HomeDisplayDataMapper. The factory
 * holds one provider per collaborator. get() resolves every provider once, in field order, and
 * passes the results by position to the constructor through newInstance. No result is cached, so
 * each get() call returns a new NewHomeViewModelFactory.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel;

import com.minenex.client.alnolia.homenew.domain.HomePodsUseCase;
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HeaderMapper;
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HomeDisplayDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class NewHomeViewModelFactory_Factory implements Factory<NewHomeViewModelFactory> {
  /**
   * The nine provider fields are only stored. None is asked for a value until get() runs, so
   * constructing this factory creates none of the use cases or mappers.
   */
  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<OfferUseCase> offersUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<HomePodsUseCase> homePodsUseCaseProvider;

  private final Provider<HeaderMapper> headerMapperProvider;

  private final Provider<HomeDisplayDataMapper> displayDataMapperProvider;

  private final Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider;

  private final Provider<LiveWellHomePodUseCase> liveWellHomePodUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance, follows NewHomeViewModelFactory's
   * constructor. All nine parameter types differ, so putting two in the wrong order fails to
   * compile instead of silently swapping dependencies.
   */
  public NewHomeViewModelFactory_Factory(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider,
      Provider<LiveWellHomePodUseCase> liveWellHomePodUseCaseProvider) {
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.offersUseCaseProvider = offersUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.homePodsUseCaseProvider = homePodsUseCaseProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.rateAppTriggerUseCaseProvider = rateAppTriggerUseCaseProvider;
    this.liveWellHomePodUseCaseProvider = liveWellHomePodUseCaseProvider;
  }

  @Override
  public NewHomeViewModelFactory get() {
    // Providers are called left to right, balance first and live-well last. Every call allocates a
    // fresh NewHomeViewModelFactory.
    return newInstance(balanceUseCaseProvider.get(), customerUseCaseProvider.get(), offersUseCaseProvider.get(), brandUseCaseProvider.get(), homePodsUseCaseProvider.get(), headerMapperProvider.get(), displayDataMapperProvider.get(), rateAppTriggerUseCaseProvider.get(), liveWellHomePodUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same nine providers in the same order and
   * resolves none of them.
   */
  public static NewHomeViewModelFactory_Factory create(
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider,
      Provider<LiveWellHomePodUseCase> liveWellHomePodUseCaseProvider) {
    return new NewHomeViewModelFactory_Factory(balanceUseCaseProvider, customerUseCaseProvider, offersUseCaseProvider, brandUseCaseProvider, homePodsUseCaseProvider, headerMapperProvider, displayDataMapperProvider, rateAppTriggerUseCaseProvider, liveWellHomePodUseCaseProvider);
  }

  public static NewHomeViewModelFactory newInstance(BalanceUseCase balanceUseCase,
      CustomerUseCase customerUseCase, OfferUseCase offersUseCase, BrandUseCase brandUseCase,
      HomePodsUseCase homePodsUseCase, HeaderMapper headerMapper,
      HomeDisplayDataMapper displayDataMapper, RateAppRuleTriggerUseCase rateAppTriggerUseCase,
      LiveWellHomePodUseCase liveWellHomePodUseCase) {
    return new NewHomeViewModelFactory(balanceUseCase, customerUseCase, offersUseCase, brandUseCase, homePodsUseCase, headerMapper, displayDataMapper, rateAppTriggerUseCase, liveWellHomePodUseCase);
  }
}
