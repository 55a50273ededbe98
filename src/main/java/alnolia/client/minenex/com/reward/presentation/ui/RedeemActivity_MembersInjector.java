/*
 * Fills the injected fields of a RedeemActivity once the activity object exists. injectMembers
 * reads three providers in order and sets the results down the class hierarchy. First comes the
 * Android injector from DaggerAppCompatActivity, then the BaseActivity screen navigator, and last
 * the RewardViewModel that this activity reads through its viewModel field.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  /**
   * The view model comes from a provider, so each injection gets whatever that binding returns at
   * that moment.
   */
  private final Provider<RewardViewModel> viewModelProvider;

  public RedeemActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<RewardViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<RewardViewModel> viewModelProvider) {
    return new RedeemActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    // Fields of the supertypes are filled first through their own injectors, and the activity's
    // own field comes after.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field assignment, which requires viewModel to be non-private and visible within this
   * package. Being public and static, it can be called without an injector instance.
   */
  public static void injectViewModel(RedeemActivity instance, RewardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
