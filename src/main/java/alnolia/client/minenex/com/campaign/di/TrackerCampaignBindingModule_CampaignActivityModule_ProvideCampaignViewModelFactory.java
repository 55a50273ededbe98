/*
 * Builds the CampaignViewModel for TrackerCampaignActivity by pulling the activity and a
 * view-model factory from their providers and passing both to the module's
 * provideCampaignViewModel. get and the static provideCampaignViewModel share that path, so
 * callers holding plain values can bypass the providers. A null from the module fails immediately
 * instead of reaching an injection site.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerCampaignActivity;

public final class TrackerCampaignBindingModule_CampaignActivityModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  private final TrackerCampaignBindingModule.CampaignActivityModule module;

  private final Provider<TrackerCampaignActivity> activityProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_CampaignActivityModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.CampaignActivityModule module,
      Provider<TrackerCampaignActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
  // Both providers are resolved again on every call; any sharing of the activity or factory comes
  // from their own bindings, not from this class.
  return provideCampaignViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_CampaignActivityModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.CampaignActivityModule module,
      Provider<TrackerCampaignActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_CampaignActivityModule_ProvideCampaignViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.CampaignActivityModule module, TrackerCampaignActivity activity,
      CampaignViewModelFactory viewModelFactory) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideCampaignViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
