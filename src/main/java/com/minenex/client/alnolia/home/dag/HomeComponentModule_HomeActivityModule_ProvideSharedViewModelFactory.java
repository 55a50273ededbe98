/*
 * Provides the HomeViewModel by asking HomeActivityModule.provideSharedViewModel for it, given the
 * HomeActivity and a HomeViewModelFactory. The get method resolves both providers on each call,
 * the activity first and then the view model factory. It passes them, with the stored module, to
 * the static method, which throws on a null result. This factory keeps no cached value, so whether
 * consumers share one view model depends on what the module method returns for the same activity.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.home.dag.HomeComponentModule.HomeActivityModule;
import com.minenex.client.alnolia.home.ui.HomeActivity;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModel;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeComponentModule_HomeActivityModule_ProvideSharedViewModelFactory implements Factory<HomeViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  public HomeComponentModule_HomeActivityModule_ProvideSharedViewModelFactory(
      HomeActivityModule module, Provider<HomeActivity> activityProvider,
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideSharedViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static HomeComponentModule_HomeActivityModule_ProvideSharedViewModelFactory create(
      HomeActivityModule module, Provider<HomeActivity> activityProvider,
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    return new HomeComponentModule_HomeActivityModule_ProvideSharedViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * This static form can be called with an explicit module instance. A null return from the module
   * method raises a NullPointerException with the fixed message instead of reaching the caller.
   */
  public static HomeViewModel provideSharedViewModel(HomeActivityModule instance,
      HomeActivity activity, HomeViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideSharedViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
