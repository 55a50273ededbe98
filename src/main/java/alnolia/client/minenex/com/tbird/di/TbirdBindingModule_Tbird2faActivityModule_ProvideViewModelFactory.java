/*
 * Builds the TbirdViewModel used by Tbird2faActivity. get() resolves the activity and the
 * TbirdModelFactory from their providers, and the static provideViewModel then passes them to the
 * module and fails fast on a null result. The constructor and create() are equivalent ways to wire
 * in the three dependencies.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_Tbird2faActivityModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  private final TbirdBindingModule.Tbird2faActivityModule module;

  private final Provider<Tbird2faActivity> activityProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_Tbird2faActivityModule_ProvideViewModelFactory(
      TbirdBindingModule.Tbird2faActivityModule module,
      Provider<Tbird2faActivity> activityProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    // Both providers are consulted on each call, so a fresh lookup of the activity and the factory
    // happens every time. No result is kept in this class.
    return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TbirdBindingModule_Tbird2faActivityModule_ProvideViewModelFactory create(
      TbirdBindingModule.Tbird2faActivityModule module,
      Provider<Tbird2faActivity> activityProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_Tbird2faActivityModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  // Static, so code that already holds the activity and factory can call the module without
  // building this Factory. It throws NullPointerException if the module yields null.
  public static TbirdViewModel provideViewModel(
      TbirdBindingModule.Tbird2faActivityModule instance, Tbird2faActivity activity,
      TbirdModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
