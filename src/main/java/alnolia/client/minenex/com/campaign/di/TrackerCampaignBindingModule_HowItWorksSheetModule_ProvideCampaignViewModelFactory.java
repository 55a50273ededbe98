/*
 * Supplies a CampaignViewModel for the how-it-works bottom sheet. It hands the sheet and a
 * CampaignViewModelFactory to the module's provideCampaignViewModel method. get pulls both inputs
 * from their providers and routes them through the static provideCampaignViewModel, which refuses
 * a null result. create is the static way to build this factory from a module and two providers.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.HowItWorksBottomSheetDialog;

public final class TrackerCampaignBindingModule_HowItWorksSheetModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  /**
   * Module instance whose provideCampaignViewModel does the actual construction; every get call
   * reuses it.
   */
  private final TrackerCampaignBindingModule.HowItWorksSheetModule module;

  private final Provider<HowItWorksBottomSheetDialog> fragmentProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_HowItWorksSheetModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.HowItWorksSheetModule module,
      Provider<HowItWorksBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Each call asks both providers again and calls the module again. This class caches nothing,
    // so whether the view model is shared depends on the module or the providers.
    return provideCampaignViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_HowItWorksSheetModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.HowItWorksSheetModule module,
      Provider<HowItWorksBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_HowItWorksSheetModule_ProvideCampaignViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.HowItWorksSheetModule module,
      HowItWorksBottomSheetDialog fragment, CampaignViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(module.provideCampaignViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
