/*
 * Supplies a CampaignViewModel for the terms-and-conditions bottom sheet. get takes a
 * TermsBottomSheetDialog and a CampaignViewModelFactory from their providers and passes them, with
 * the stored module, to the static provideCampaignViewModel. That method delegates to
 * TermsAndConditionsSheetModule.provideCampaignViewModel and throws on a null result.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.TermsBottomSheetDialog;

public final class TrackerCampaignBindingModule_TermsAndConditionsSheetModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  /**
   * Module whose provideCampaignViewModel constructs the view model; it is fixed at construction
   * and not behind a Provider.
   */
  private final TrackerCampaignBindingModule.TermsAndConditionsSheetModule module;

  /**
   * Source of the terms sheet instance that is passed to the module on every get.
   */
  private final Provider<TermsBottomSheetDialog> fragmentProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_TermsAndConditionsSheetModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.TermsAndConditionsSheetModule module,
      Provider<TermsBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The dialog provider is read before the factory provider, and both are read on each call,
    // because this class keeps no result between calls.
    return provideCampaignViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_TermsAndConditionsSheetModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.TermsAndConditionsSheetModule module,
      Provider<TermsBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_TermsAndConditionsSheetModule_ProvideCampaignViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Static form for callers that already hold concrete arguments. The sheet parameter is typed
   * TermsBottomSheetDialog even though the module is named for terms and conditions.
   */
  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.TermsAndConditionsSheetModule module,
      TermsBottomSheetDialog fragment, CampaignViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(module.provideCampaignViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
