/*
 * Yields a CampaignViewModel tied to the summary activity by passing that activity and a
 * CampaignViewModelFactory to SummaryActivityModule.provideCampaignViewModel. The instance method
 * get resolves both providers, then calls the static helper, which fails on a null result. create
 * builds an instance from the module and the two providers.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivity;

public final class TrackerCampaignBindingModule_SummaryActivityModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  private final TrackerCampaignBindingModule.SummaryActivityModule module;

  /**
   * Source of the SummaryActivity the view model is tied to; it is read anew on each get.
   */
  private final Provider<SummaryActivity> activityProvider;

  /**
   * Source of the factory the module uses to construct the view model.
   */
  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_SummaryActivityModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.SummaryActivityModule module,
      Provider<SummaryActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    return provideCampaignViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_SummaryActivityModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.SummaryActivityModule module,
      Provider<SummaryActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_SummaryActivityModule_ProvideCampaignViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.SummaryActivityModule module, SummaryActivity activity,
      CampaignViewModelFactory viewModelFactory) {
    // A null from the module ends here with an exception carrying this message, so consumers never
    // receive a null view model.
    return Preconditions.checkNotNull(module.provideCampaignViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
