/*
 * Fills the dependency fields of a HomeActivity from ten javax.inject providers when Dagger calls
 * injectMembers on an activity that already exists. The providers are captured once, through
 * create or the constructor. Each injectMembers call then asks every provider for a value and
 * writes it straight into a field, with no null checks. Fields covered by the
 * DaggerAppCompatActivity, BaseActivity and TrackingActivity injectors are set first, followed by
 * the seven fields that the static inject methods below assign on HomeActivity itself.
 */
package com.minenex.client.alnolia.home.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;
import com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModel;
import com.minenex.client.tracking2.ConsentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.bonus.presentation.BonusViewModel;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the ScreenNavigator that BaseActivity_MembersInjector stores. It is a separate provider
   * from navigatorProvider, so whether the two fields end up holding the same object depends on
   * how each provider is bound.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BonusViewModel> bonusViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<HomePromptsViewModel> homePromptsViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<ConsentManager> consentProvider;

  /**
   * Arguments are positional, and two of them share the type Provider<ScreenNavigator>. Swapping
   * baseScreenNavigatorProvider and navigatorProvider would still compile but would put each
   * navigator in the other's field, so callers must keep the order that create uses.
   */
  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<BonusViewModel> bonusViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<HomePromptsViewModel> homePromptsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<ConsentManager> consentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.bonusViewModelProvider = bonusViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.homePromptsViewModelProvider = homePromptsViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
    this.consentProvider = consentProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<BonusViewModel> bonusViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<HomePromptsViewModel> homePromptsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<ConsentManager> consentProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, bonusViewModelProvider, customerViewModelProvider, homePromptsViewModelProvider, navigatorProvider, rewardViewModelProvider, consentProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Every get() runs on each injectMembers call, so the binding behind each provider, not this
    // class, decides whether the activity receives a fresh object or a shared one. These three
    // lines delegate to the other classes' static injectors, which fill the fields they handle
    // before HomeActivity's own fields are set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each static injector below is a single field assignment, so a provider that yields null
    // simply leaves that field null. A provider that throws stops injection partway, and the
    // fields assigned after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectBonusViewModel(instance, bonusViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectHomePromptsViewModel(instance, homePromptsViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
    injectConsent(instance, consentProvider.get());
  }

  /**
   * Public and static so that a caller already holding a HomeViewModel can set the field directly
   * without building the whole injector. It needs HomeActivity.viewModel to be visible from this
   * package.
   */
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBonusViewModel(HomeActivity instance, BonusViewModel bonusViewModel) {
    instance.bonusViewModel = bonusViewModel;
  }

  public static void injectCustomerViewModel(HomeActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectHomePromptsViewModel(HomeActivity instance,
      HomePromptsViewModel homePromptsViewModel) {
    instance.homePromptsViewModel = homePromptsViewModel;
  }

  public static void injectNavigator(HomeActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRewardViewModel(HomeActivity instance,
      RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }

  public static void injectConsent(HomeActivity instance, ConsentManager consent) {
    instance.consent = consent;
  }
}
