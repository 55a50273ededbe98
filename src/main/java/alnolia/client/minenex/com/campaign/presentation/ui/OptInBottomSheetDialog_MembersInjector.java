/*
 * Fills the four dependency fields of an OptInBottomSheetDialog: the android injector, the
 * campaign view model, the analytics tracker and the image loader. The constructor only stores the
 * providers, and nothing is fetched until injectMembers. That method calls get() on each provider
 * once per call, in that order, and passes each result to a matching static setter. The
 * how-it-works and terms dialogs delegate their injector field to the rounded bottom-sheet
 * injector. Here, every field, including androidInjector, is assigned by this class itself.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

public final class OptInBottomSheetDialog_MembersInjector implements MembersInjector<OptInBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignViewModel> viewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public OptInBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> viewModelProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> viewModelProvider, Provider<Analytics> analyticsProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new OptInBottomSheetDialog_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInBottomSheetDialog instance) {
    // The fields are assigned in the order their providers are asked. A get() that throws leaves
    // every field after it unassigned.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The value is written straight into the field with no check, so a null argument leaves the
   * dialog without an injector.
   */
  public static void injectAndroidInjector(OptInBottomSheetDialog instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Being static, this lets a caller that already holds a view model set this one field without
   * building a provider.
   */
  public static void injectViewModel(OptInBottomSheetDialog instance,
      CampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(OptInBottomSheetDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the last step of injectMembers, so the image loader is the last field to become
   * usable.
   */
  public static void injectImageLoader(OptInBottomSheetDialog instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
