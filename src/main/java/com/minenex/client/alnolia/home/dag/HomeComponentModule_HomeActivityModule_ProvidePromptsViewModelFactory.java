/*
 * Provides a HomePromptsViewModel by handing a HomeActivity and a HomePromptsViewModelFactory to
 * the providePromptsViewModel method of HomeActivityModule. The module object is fixed at
 * construction, while the activity and factory are fetched from their providers on each get().
 * Each call therefore passes whatever activity and factory the providers return at that moment.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.home.ui.HomeActivity;
import com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel;
import com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeComponentModule_HomeActivityModule_ProvidePromptsViewModelFactory implements Factory<HomePromptsViewModel> {
  /**
   * The nested HomeComponentModule.HomeActivityModule whose providePromptsViewModel does the
   * actual building; the same instance is reused for every call.
   */
  private final HomeComponentModule.HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  private final Provider<HomePromptsViewModelFactory> viewModelFactoryProvider;

  public HomeComponentModule_HomeActivityModule_ProvidePromptsViewModelFactory(
      HomeComponentModule.HomeActivityModule module, Provider<HomeActivity> activityProvider,
      Provider<HomePromptsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HomePromptsViewModel get() {
    return providePromptsViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static HomeComponentModule_HomeActivityModule_ProvidePromptsViewModelFactory create(
      HomeComponentModule.HomeActivityModule module, Provider<HomeActivity> activityProvider,
      Provider<HomePromptsViewModelFactory> viewModelFactoryProvider) {
    return new HomeComponentModule_HomeActivityModule_ProvidePromptsViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static HomePromptsViewModel providePromptsViewModel(
      HomeComponentModule.HomeActivityModule instance, HomeActivity activity,
      HomePromptsViewModelFactory viewModelFactory) {
    // A null from providePromptsViewModel becomes a NullPointerException carrying this message, so
    // neither get() nor this static method ever returns null.
    return Preconditions.checkNotNull(instance.providePromptsViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
