/*
 * Supplies a NewHomeViewModel by passing a HomeFragment and a NewHomeViewModelFactory to
 * NewHomeFragmentModule.provideSharedViewModel. The fragment comes from a provider, so the view
 * model depends on the particular fragment being injected. The HomeFragment subcomponent, whose
 * module list includes NewHomeFragmentModule, binds that fragment instance. No view model is
 * stored here, so each get() call reaches the module again.
 */
package com.minenex.client.alnolia.homenew.di;

import com.minenex.client.alnolia.homenew.presentation.HomeFragment;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.NewHomeViewModel;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.NewHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewHomeBindingModule_NewHomeFragmentModule_ProvideSharedViewModelFactory implements Factory<NewHomeViewModel> {
  private final NewHomeBindingModule.NewHomeFragmentModule module;

  /**
   * Gives the HomeFragment instance that the view model is tied to. The module receives it as an
   * argument.
   */
  private final Provider<HomeFragment> fragmentProvider;

  private final Provider<NewHomeViewModelFactory> viewModelFactoryProvider;

  public NewHomeBindingModule_NewHomeFragmentModule_ProvideSharedViewModelFactory(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<HomeFragment> fragmentProvider,
      Provider<NewHomeViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NewHomeViewModel get() {
    // The fragment is resolved first, then the view-model factory. Both are resolved anew on every
    // call.
    return provideSharedViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static NewHomeBindingModule_NewHomeFragmentModule_ProvideSharedViewModelFactory create(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<HomeFragment> fragmentProvider,
      Provider<NewHomeViewModelFactory> viewModelFactoryProvider) {
    return new NewHomeBindingModule_NewHomeFragmentModule_ProvideSharedViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static NewHomeViewModel provideSharedViewModel(NewHomeBindingModule.NewHomeFragmentModule instance,
      HomeFragment fragment, NewHomeViewModelFactory viewModelFactory) {
    // A null from the module becomes a NullPointerException with this message and never reaches
    // the fragment.
    return Preconditions.checkNotNull(instance.provideSharedViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
