/*
 * Builds a CampaignViewModel for the opt-in bottom sheet. The sheet and a
 * CampaignViewModelFactory, taken from providers, are passed to the module's
 * provideCampaignViewModel. get does the lookups and then delegates to the static
 * provideCampaignViewModel, which rejects a null result; create wraps the constructor.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory;
import alnolia.client.minenex.com.campaign.presentation.ui.OptInBottomSheetDialog;

public final class TrackerCampaignBindingModule_OptInSheetModule_ProvideCampaignViewModelFactory implements Factory<CampaignViewModel> {
  private final TrackerCampaignBindingModule.OptInSheetModule module;

  private final Provider<OptInBottomSheetDialog> fragmentProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public TrackerCampaignBindingModule_OptInSheetModule_ProvideCampaignViewModelFactory(
      TrackerCampaignBindingModule.OptInSheetModule module,
      Provider<OptInBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Java evaluates arguments left to right, so on every call the sheet provider is queried
    // before the factory provider.
    return provideCampaignViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TrackerCampaignBindingModule_OptInSheetModule_ProvideCampaignViewModelFactory create(
      TrackerCampaignBindingModule.OptInSheetModule module,
      Provider<OptInBottomSheetDialog> fragmentProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new TrackerCampaignBindingModule_OptInSheetModule_ProvideCampaignViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold the module, the sheet and the factory and
   * need no Provider wrapping.
   */
  public static CampaignViewModel provideCampaignViewModel(
      TrackerCampaignBindingModule.OptInSheetModule module, OptInBottomSheetDialog fragment,
      CampaignViewModelFactory viewModelFactory) {
    // If the module returns null, checkNotNull throws with this message instead of passing null on
    // to an injection site.
    return Preconditions.checkNotNull(module.provideCampaignViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
