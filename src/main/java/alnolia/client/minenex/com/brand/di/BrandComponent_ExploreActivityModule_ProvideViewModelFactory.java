/*
 * Supplies an ExploreViewModel by combining the ExploreActivity and an ExploreViewModelFactory in
 * ExploreActivityModule.provideViewModel. Both inputs come from providers read on each get() call,
 * the activity first and then the factory, and the static provideViewModel rejects a null result.
 * Nothing is cached in this class, so whether the same view model comes back twice depends on the
 * module method and on any scoping wrapper.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.presentation.ExploreViewModel;
import alnolia.client.minenex.com.brand.presentation.ExploreViewModelFactory;
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;

public final class BrandComponent_ExploreActivityModule_ProvideViewModelFactory implements Factory<ExploreViewModel> {
  private final BrandComponent.ExploreActivityModule module;

  private final Provider<ExploreActivity> activityProvider;

  /**
   * Only the provider is stored, and the factory instance is fetched on each get().
   */
  private final Provider<ExploreViewModelFactory> viewModelFactoryProvider;

  public BrandComponent_ExploreActivityModule_ProvideViewModelFactory(BrandComponent.ExploreActivityModule module,
      Provider<ExploreActivity> activityProvider,
      Provider<ExploreViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static BrandComponent_ExploreActivityModule_ProvideViewModelFactory create(
      BrandComponent.ExploreActivityModule module, Provider<ExploreActivity> activityProvider,
      Provider<ExploreViewModelFactory> viewModelFactoryProvider) {
    return new BrandComponent_ExploreActivityModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * Can be called directly when both arguments are at hand; a null return throws
   * NullPointerException.
   */
  public static ExploreViewModel provideViewModel(BrandComponent.ExploreActivityModule module,
      ExploreActivity activity, ExploreViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(module.provideViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
