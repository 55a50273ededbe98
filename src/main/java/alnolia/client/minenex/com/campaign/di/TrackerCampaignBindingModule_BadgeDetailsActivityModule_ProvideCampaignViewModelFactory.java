/*
 * Builds the CampaignViewModel for the badge details screen by pulling an activity and a
 * view-model factory from their providers and passing both to the module's
 * provideCampaignViewModel. The instance get and the static provideCampaignViewModel share that
 * path, so code that already holds plain values can skip the providers. A null result from the
 * module fails at once instead of reaching an injection site.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity;

public final class TrackerCampaignBindingModule_BadgeDetailsActivityModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  private final TrackerCampaignBindingModule.BadgeDetailsActivityModule module;

  private final Provider<BadgeDetailsActivity> activityProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_BadgeDetailsActivityModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.BadgeDetailsActivityModule module,
      Provider<BadgeDetailsActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
  // Each call resolves both providers again, so whether the same activity or factory comes back
  // depends on how they are bound elsewhere, not on this class.
  return provideCampaignViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_BadgeDetailsActivityModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.BadgeDetailsActivityModule module,
      Provider<BadgeDetailsActivity> activityProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_BadgeDetailsActivityModule_ProvideCampaignViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.BadgeDetailsActivityModule module,
      BadgeDetailsActivity activity, CampaignViewModelFactory viewModelFactory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideCampaignViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
