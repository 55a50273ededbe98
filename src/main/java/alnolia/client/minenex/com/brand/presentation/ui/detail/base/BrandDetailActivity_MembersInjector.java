/*
 * Fills the dependency fields of a BrandDetailActivity that already exists, using ten providers.
 * injectMembers calls get() once on each provider. It first passes the dispatching injector, base
 * screen navigator and analytics to the shared injectors for DaggerAppCompatActivity, BaseActivity
 * and TrackingActivity. It then writes seven fields of BrandDetailActivity through the static
 * inject methods below. Each of those static methods can also be called alone to set one field and
 * leave the others as they are.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail.base;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.brand.presentation.BrandViewModel;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class BrandDetailActivity_MembersInjector implements MembersInjector<BrandDetailActivity> {
  /**
   * This value is stored by DaggerAppCompatActivity_MembersInjector, not by any static method of
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * There are two separate ScreenNavigator providers. This one feeds the BaseActivity-level field,
   * and navigatorProvider feeds BrandDetailActivity's own navigator. Whether they return the same
   * object depends on the bindings behind them.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<OfferViewModel> offerViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<BrandViewModel> viewModelProvider;

  /**
   * The arguments are stored as given. The second and ninth parameters share the type
   * ScreenNavigator, so swapping them still compiles but sends each navigator into the other's
   * field.
   */
  public BrandDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<OfferViewModel> offerViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<BrandViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.offerViewModelProvider = offerViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<BrandDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<OfferViewModel> offerViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<BrandViewModel> viewModelProvider) {
    return new BrandDetailActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        imageLoaderProvider,
        offerViewModelProvider,
        rewardViewModelProvider,
        sessionViewModelProvider,
        customerViewModelProvider,
        navigatorProvider,
        viewModelProvider);
  }

  /**
   * There are ten get() calls in total, one per provider, in the order shown. If a provider
   * throws, the fields before it are already assigned and the fields after it keep their old
   * values.
   */
  @Override
  public void injectMembers(BrandDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The image loader here, and the customer view model below, are the two dependencies this
    // screen takes beyond those that HowToUseActivity_MembersInjector supplies.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectOfferViewModel(instance, offerViewModelProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectImageLoader(
      BrandDetailActivity instance, NectarImageLoader imageLoader) {
    // Each static injector is a plain assignment to a field of BrandDetailActivity. The field must
    // therefore be visible to this package, and a repeated call simply replaces the earlier value.
    instance.imageLoader = imageLoader;
  }

  public static void injectOfferViewModel(
      BrandDetailActivity instance, OfferViewModel offerViewModel) {
    instance.offerViewModel = offerViewModel;
  }

  public static void injectRewardViewModel(
      BrandDetailActivity instance, RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }

  public static void injectSessionViewModel(
      BrandDetailActivity instance, SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectCustomerViewModel(
      BrandDetailActivity instance, CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectNavigator(
      BrandDetailActivity instance, ScreenNavigator navigator) {
    // This sets the activity's own navigator, which is separate from the base-level navigator set
    // through BaseActivity_MembersInjector in injectMembers.
    instance.navigator = navigator;
  }

  public static void injectViewModel(
      BrandDetailActivity instance, BrandViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
