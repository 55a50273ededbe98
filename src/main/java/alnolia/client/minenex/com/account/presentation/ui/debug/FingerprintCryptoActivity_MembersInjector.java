/*
 * Sets the three injected fields of a FingerprintCryptoActivity. The providers are stored at
 * construction and queried only in injectMembers, one get() per provider per call. The Android
 * injector and base screen navigator go through the base injectors' setters, and the
 * BiometricViewModel is set last through this class's own setter, so a failure in an earlier get()
 * leaves viewModel unset.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.security.presentation.BiometricViewModel;

public final class FingerprintCryptoActivity_MembersInjector implements MembersInjector<FingerprintCryptoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<BiometricViewModel> viewModelProvider;

  public FingerprintCryptoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<BiometricViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Wraps the constructor and calls no provider, so building the injector fetches no
   * BiometricViewModel.
   */
  public static MembersInjector<FingerprintCryptoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<BiometricViewModel> viewModelProvider) {
    return new FingerprintCryptoActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FingerprintCryptoActivity instance) {
    // Following the class chain from the top, the Dagger base activity's field is filled first,
    // then the base activity's navigator, then the field this activity declares.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the field can be set with a ready BiometricViewModel without going
   * through a provider; the value is stored without a null check.
   */
  public static void injectViewModel(FingerprintCryptoActivity instance,
      BiometricViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
