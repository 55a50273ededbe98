/*
 * Supplies HomeViewModel instances to Dagger by pairing each of the view model's thirteen
 * constructor parameters with a javax.inject.Provider. create wraps the providers, and get pulls
 * one value from each and forwards them to newInstance, which calls the HomeViewModel constructor.
 * The class keeps no result between calls, so every get yields a distinct HomeViewModel. The
 * dependency set and its order are the same as in HomeViewModelFactory_Factory.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.homenew.domain.HomePodsUseCase;
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HeaderMapper;
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HomeDisplayDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase;
import alnolia.client.minenex.com.campaign.presentation.mapper.CampaignDisplayDataMapper;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase;
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase;

/**
 * Because Factory carries the Provider contract, the graph can hand this object to anything that
 * asks for a Provider<HomeViewModel>.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are stored unresolved so that building a HomeViewModel, and every dependency
   * behind it, is deferred until get is called.
   */
  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<OfferUseCase> offersUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<HomePodsUseCase> homePodsUseCaseProvider;

  private final Provider<HeaderMapper> headerMapperProvider;

  private final Provider<HomeDisplayDataMapper> displayDataMapperProvider;

  /**
   * Supplies the RateAppRuleTriggerUseCase that get places eighth in the argument list.
   */
  private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

  private final Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<DoubleUpUseCase> doubleUpUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Assignment only. Providers are not invoked or validated here, so any failure in resolving a
   * dependency appears later, inside get.
   */
  public HomeViewModel_Factory(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider, Provider<Analytics> analyticsProvider) {
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.offersUseCaseProvider = offersUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
    this.homePodsUseCaseProvider = homePodsUseCaseProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
    this.campaignDisplayDataMapperProvider = campaignDisplayDataMapperProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.doubleUpUseCaseProvider = doubleUpUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The thirteen provider calls run left to right. An exception from any one aborts the rest,
   * leaving no partially built HomeViewModel. For example, if the HeaderMapper provider throws,
   * the five providers before it have already been called and the seven after it have not.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(balanceUseCaseProvider.get(), customerUseCaseProvider.get(), offersUseCaseProvider.get(), brandUseCaseProvider.get(), homePodsUseCaseProvider.get(), headerMapperProvider.get(), displayDataMapperProvider.get(), rateAppRuleTriggerUseCaseProvider.get(), campaignDisplayDataMapperProvider.get(), transactionUseCaseProvider.get(), voucherUseCaseProvider.get(), doubleUpUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static wiring hook for the graph. It is equivalent to the public constructor and performs no
   * lookups.
   */
  public static HomeViewModel_Factory create(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new HomeViewModel_Factory(balanceUseCaseProvider, customerUseCaseProvider, offersUseCaseProvider, brandUseCaseProvider, homePodsUseCaseProvider, headerMapperProvider, displayDataMapperProvider, rateAppRuleTriggerUseCaseProvider, campaignDisplayDataMapperProvider, transactionUseCaseProvider, voucherUseCaseProvider, doubleUpUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds the thirteen dependencies construct a HomeViewModel without going
   * through providers.
   */
  public static HomeViewModel newInstance(BalanceUseCase balanceUseCase,
      CustomerUseCase customerUseCase, OfferUseCase offersUseCase, BrandUseCase brandUseCase,
      HomePodsUseCase homePodsUseCase, HeaderMapper headerMapper,
      HomeDisplayDataMapper displayDataMapper,
      RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase,
      CampaignDisplayDataMapper campaignDisplayDataMapper, TransactionUseCase transactionUseCase,
      VoucherUseCase voucherUseCase, DoubleUpUseCase doubleUpUseCase, Analytics analytics) {
    // Each value lands in the constructor slot matching its position. Any change to
    // HomeViewModel's parameter list must therefore be mirrored here and in the get call.
    return new HomeViewModel(balanceUseCase, customerUseCase, offersUseCase, brandUseCase, homePodsUseCase, headerMapper, displayDataMapper, rateAppRuleTriggerUseCase, campaignDisplayDataMapper, transactionUseCase, voucherUseCase, doubleUpUseCase, analytics);
  }
}
