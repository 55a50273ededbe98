/*
 * Fills an IdentityCodeActivity's injectable fields from three providers kept since construction.
 * injectMembers sets the Android injector and the base screen navigator through the helpers of
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector, then sets the view
 * model through the static setter below.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class IdentityCodeActivity_MembersInjector implements MembersInjector<IdentityCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<NewRegistrationViewModel> viewModelProvider;

  public IdentityCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IdentityCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider) {
    // create does no more than the constructor. The providers are stored but not called, so
    // nothing is resolved until injectMembers runs.
    return new IdentityCodeActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(IdentityCodeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // The view model is set last, after the inherited members, and is taken from its provider on
    // each injection. Whether that gives a shared instance depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(IdentityCodeActivity instance,
      NewRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
