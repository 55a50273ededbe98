/*
 * Provides TbirdActivity's TbirdViewModel by combining the activity and a TbirdModelFactory
 * through the module's provideViewModel. Dependencies are held as providers and resolved only when
 * get() runs, which defers their lookup until a view model is asked for.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_TbirdActivityModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  private final TbirdBindingModule.TbirdActivityModule module;

  private final Provider<TbirdActivity> activityProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_TbirdActivityModule_ProvideViewModelFactory(
      TbirdBindingModule.TbirdActivityModule module,
      Provider<TbirdActivity> activityProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    // The activity provider is queried first, then the model factory provider. A failure from
    // either stops the call before the module runs.
    return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  // Has the same effect as calling the constructor with these three arguments.
  public static TbirdBindingModule_TbirdActivityModule_ProvideViewModelFactory create(
      TbirdBindingModule.TbirdActivityModule module,
      Provider<TbirdActivity> activityProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_TbirdActivityModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  // Rejects a null view model with NullPointerException, enforcing that the module method is not
  // @Nullable.
  public static TbirdViewModel provideViewModel(TbirdBindingModule.TbirdActivityModule instance,
      TbirdActivity activity, TbirdModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
