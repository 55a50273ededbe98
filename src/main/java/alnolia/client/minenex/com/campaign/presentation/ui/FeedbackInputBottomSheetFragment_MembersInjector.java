/*
 * Fills the injectable fields of an existing FeedbackInputBottomSheetFragment. Only two providers
 * are kept, one for the Android injector and one for CampaignViewModel. injectMembers hands the
 * first to RoundedBottomSheetDialogFragment's injector and then sets the fragment's own viewModel
 * field.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

/**
 * Unlike the badge-detail fragments, this one gets no Analytics or image loader, because its base
 * class is the rounded bottom sheet rather than TrackingFragment.
 */
public final class FeedbackInputBottomSheetFragment_MembersInjector implements MembersInjector<FeedbackInputBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignViewModel> viewModelProvider;

  public FeedbackInputBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedbackInputBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> viewModelProvider) {
    return new FeedbackInputBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * The base-class Android injector is set before the view model, and both providers are resolved
   * on every call. The feedback sheet receives a CampaignViewModel from the same kind of provider
   * as BadgeDetailsActivity, but whether they get the same instance depends on that provider's
   * binding.
   */
  @Override
  public void injectMembers(FeedbackInputBottomSheetFragment instance) {
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field assignment with no checks. The method is static so it can set the view model on
   * its own.
   */
  public static void injectViewModel(FeedbackInputBottomSheetFragment instance,
      CampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
