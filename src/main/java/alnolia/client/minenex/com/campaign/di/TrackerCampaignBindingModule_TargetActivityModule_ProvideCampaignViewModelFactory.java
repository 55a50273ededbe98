/*
 * Produces a CampaignViewModel for the target activity. get obtains the TargetActivity and a
 * CampaignViewModelFactory from their providers and passes them, with the stored module, to the
 * static provideCampaignViewModel. That helper calls TargetActivityModule.provideCampaignViewModel
 * and throws if the module returns null.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity;

public final class TrackerCampaignBindingModule_TargetActivityModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  private final TrackerCampaignBindingModule.TargetActivityModule module;

  private final Provider<TargetActivity> activityProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores its three arguments. No provider is queried until get runs, so building this
   * object does not need the activity to exist yet.
   */
  public TrackerCampaignBindingModule_TargetActivityModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.TargetActivityModule module,
      Provider<TargetActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    return provideCampaignViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks.
   */
  public static TrackerCampaignBindingModule_TargetActivityModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.TargetActivityModule module,
      Provider<TargetActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_TargetActivityModule_ProvideCampaignViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * Usable without an instance when the activity and factory are already at hand. A null module
   * argument fails with a NullPointerException on the call made through it.
   */
  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.TargetActivityModule module, TargetActivity activity,
      CampaignViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(module.provideCampaignViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
