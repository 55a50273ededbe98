/*
 * Supplies the double-up view model by handing the activity and a view-model factory to the
 * activity module's provideViewModel. Both inputs are fetched from providers on request. The
 * instance form holds the module and the two providers, while the static provideViewModel makes
 * the call and throws when the module yields null. The same check applies whichever path is used.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModelFactory;
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity;

public final class DoubleUpComponent_DoubleUpActivityModule_ProvideViewModelFactory
    implements Factory<DoubleUpViewModel> {
  private final DoubleUpComponent.DoubleUpActivityModule module;

  private final Provider<DoubleUpActivity> activityProvider;

  /**
   * This provider is read on every get() alongside the activity, and the module receives both
   * together.
   */
  private final Provider<DoubleUpViewModelFactory> viewModelFactoryProvider;

  public DoubleUpComponent_DoubleUpActivityModule_ProvideViewModelFactory(
      DoubleUpComponent.DoubleUpActivityModule module,
      Provider<DoubleUpActivity> activityProvider,
      Provider<DoubleUpViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DoubleUpViewModel get() {
    // Arguments are evaluated left to right, so the activity is obtained before the view-model
    // factory, and then the module is called.
    return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static DoubleUpComponent_DoubleUpActivityModule_ProvideViewModelFactory create(
      DoubleUpComponent.DoubleUpActivityModule module,
      Provider<DoubleUpActivity> activityProvider,
      Provider<DoubleUpViewModelFactory> viewModelFactoryProvider) {
    return new DoubleUpComponent_DoubleUpActivityModule_ProvideViewModelFactory(
        module, activityProvider, viewModelFactoryProvider);
  }

  public static DoubleUpViewModel provideViewModel(
      DoubleUpComponent.DoubleUpActivityModule module,
      DoubleUpActivity activity,
      DoubleUpViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(
        module.provideViewModel(activity, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
