/*
 * Builds HomeViewModelFactory objects for Dagger's dependency graph by holding one
 * javax.inject.Provider for each of the thirteen constructor dependencies. The graph obtains an
 * instance through create, passing in the providers. Each later call to get asks every provider
 * for a value, in constructor-parameter order, and hands the results to newInstance, which invokes
 * the HomeViewModelFactory constructor. Nothing is cached in this class, so every get produces a
 * new HomeViewModelFactory. Whether the dependencies inside it are shared or fresh depends only on
 * how each provider supplies its values.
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
 * Implementing Dagger's Factory gives this class the Provider contract through get, so it can
 * stand wherever a Provider<HomeViewModelFactory> is required.
 */
public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  /**
   * The fields hold providers rather than resolved objects, so no dependency is created until get
   * runs. Each field is final and assigned once in the constructor.
   */
  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<OfferUseCase> offersUseCaseProvider;

  private final Provider<BrandUseCase> brandUseCaseProvider;

  private final Provider<HomePodsUseCase> homePodsUseCaseProvider;

  private final Provider<HeaderMapper> headerMapperProvider;

  private final Provider<HomeDisplayDataMapper> displayDataMapperProvider;

  /**
   * This provider supplies RateAppRuleTriggerUseCase despite the shorter field name, and get
   * passes it in the eighth position.
   */
  private final Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider;

  private final Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<DoubleUpUseCase> doubleUpUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers. It neither calls nor null-checks them, so a null provider goes
   * unnoticed until get dereferences it.
   */
  public HomeViewModelFactory_Factory(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider,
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
    this.rateAppTriggerUseCaseProvider = rateAppTriggerUseCaseProvider;
    this.campaignDisplayDataMapperProvider = campaignDisplayDataMapperProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.doubleUpUseCaseProvider = doubleUpUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the listed order.
   * If one throws, those after it are never called and no object is built. For example, a failing
   * BrandUseCase provider stops after the balance, customer and offer providers have run.
   */
  @Override
  public HomeViewModelFactory get() {
    return newInstance(balanceUseCaseProvider.get(), customerUseCaseProvider.get(), offersUseCaseProvider.get(), brandUseCaseProvider.get(), homePodsUseCaseProvider.get(), headerMapperProvider.get(), displayDataMapperProvider.get(), rateAppTriggerUseCaseProvider.get(), campaignDisplayDataMapperProvider.get(), transactionUseCaseProvider.get(), voucherUseCaseProvider.get(), doubleUpUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point the dependency graph uses to wire this factory. It only wraps the
   * providers, so calling it resolves nothing.
   */
  public static HomeViewModelFactory_Factory create(
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OfferUseCase> offersUseCaseProvider, Provider<BrandUseCase> brandUseCaseProvider,
      Provider<HomePodsUseCase> homePodsUseCaseProvider,
      Provider<HeaderMapper> headerMapperProvider,
      Provider<HomeDisplayDataMapper> displayDataMapperProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppTriggerUseCaseProvider,
      Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<DoubleUpUseCase> doubleUpUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new HomeViewModelFactory_Factory(balanceUseCaseProvider, customerUseCaseProvider, offersUseCaseProvider, brandUseCaseProvider, homePodsUseCaseProvider, headerMapperProvider, displayDataMapperProvider, rateAppTriggerUseCaseProvider, campaignDisplayDataMapperProvider, transactionUseCaseProvider, voucherUseCaseProvider, doubleUpUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the target directly from already-resolved values, skipping the providers entirely. This
   * suits callers that obtained the dependencies some other way.
   */
  public static HomeViewModelFactory newInstance(BalanceUseCase balanceUseCase,
      CustomerUseCase customerUseCase, OfferUseCase offersUseCase, BrandUseCase brandUseCase,
      HomePodsUseCase homePodsUseCase, HeaderMapper headerMapper,
      HomeDisplayDataMapper displayDataMapper, RateAppRuleTriggerUseCase rateAppTriggerUseCase,
      CampaignDisplayDataMapper campaignDisplayDataMapper,
      TransactionUseCase transactionUseCase, VoucherUseCase voucherUseCase,
      DoubleUpUseCase doubleUpUseCase, Analytics analytics) {
    // The arguments are passed positionally, so their order must track the HomeViewModelFactory
    // constructor's parameter list. It must also stay aligned with the order used in get.
    return new HomeViewModelFactory(balanceUseCase, customerUseCase, offersUseCase, brandUseCase, homePodsUseCase, headerMapper, displayDataMapper, rateAppTriggerUseCase, campaignDisplayDataMapper, transactionUseCase, voucherUseCase, doubleUpUseCase, analytics);
  }
}
