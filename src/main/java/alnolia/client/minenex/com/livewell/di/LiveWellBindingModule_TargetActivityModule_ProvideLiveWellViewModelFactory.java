/*
 * Supplies a LiveWellViewModel to TargetActivity's injection graph through
 * TargetActivityModule.provideLiveWellViewModel. The factory from create holds providers for the
 * activity and the view model factory. Each get resolves both and forwards them to the static
 * helper, which invokes the module and rejects null. The helper also works on its own when the
 * caller already has the module, activity and factory.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel;
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModelFactory;
import alnolia.client.minenex.com.livewell.presentation.ui.TargetActivity;

public final class LiveWellBindingModule_TargetActivityModule_ProvideLiveWellViewModelFactory implements Factory<LiveWellViewModel> {
  /**
   * Module instance that owns the construction logic; this class only forwards to it.
   */
  private final LiveWellBindingModule.TargetActivityModule module;

  private final Provider<TargetActivity> activityProvider;

  private final Provider<LiveWellViewModelFactory> viewModelFactoryProvider;

  public LiveWellBindingModule_TargetActivityModule_ProvideLiveWellViewModelFactory(
      LiveWellBindingModule.TargetActivityModule module, Provider<TargetActivity> activityProvider,
      Provider<LiveWellViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public LiveWellViewModel get() {
    // Providers are resolved on every call with no caching here, so sharing one view model relies
    // on scoping or on the module.
    return provideLiveWellViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static LiveWellBindingModule_TargetActivityModule_ProvideLiveWellViewModelFactory create(
      LiveWellBindingModule.TargetActivityModule module, Provider<TargetActivity> activityProvider,
      Provider<LiveWellViewModelFactory> viewModelFactoryProvider) {
    return new LiveWellBindingModule_TargetActivityModule_ProvideLiveWellViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static LiveWellViewModel provideLiveWellViewModel(LiveWellBindingModule.TargetActivityModule module,
      TargetActivity activity, LiveWellViewModelFactory viewModelFactory) {
    // A null from the module raises NullPointerException with this message instead of passing null
    // to the activity.
    return Preconditions.checkNotNull(module.provideLiveWellViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
