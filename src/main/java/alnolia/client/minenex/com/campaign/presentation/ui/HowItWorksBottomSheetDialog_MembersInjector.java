/*
 * Fills the dependency fields of a HowItWorksBottomSheetDialog from three providers that are
 * stored when the injector is built. The constructor only keeps the providers. Nothing is fetched
 * until injectMembers runs, and it calls get() on each provider once per call, in a fixed order.
 * The android injector is set through the rounded bottom-sheet base injector, and the campaign
 * view model and alert helper are set by this class's own static setters. Until injectMembers has
 * run, these fields stay unset, so the dialog must not read them before then.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils;
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

public final class HowItWorksBottomSheetDialog_MembersInjector implements MembersInjector<HowItWorksBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignViewModel> modelProvider;

  private final Provider<PianoAlertViewUtils> alertViewUtilsProvider;

  public HowItWorksBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.modelProvider = modelProvider;
    this.alertViewUtilsProvider = alertViewUtilsProvider;
  }

  public static MembersInjector<HowItWorksBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    return new HowItWorksBottomSheetDialog_MembersInjector(androidInjectorProvider, modelProvider, alertViewUtilsProvider);
  }

  @Override
  public void injectMembers(HowItWorksBottomSheetDialog instance) {
    // The base type's injector sets the android injector field, so this class has no setter of its
    // own for it.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each value is written right after it is fetched. If a get() throws, the earlier fields keep
    // their values and the later ones stay unset.
    injectModel(instance, modelProvider.get());
    injectAlertViewUtils(instance, alertViewUtilsProvider.get());
  }

  /**
   * This is a plain assignment with no null check. Being static, it lets a caller set the view
   * model alone without going through injectMembers.
   */
  public static void injectModel(HowItWorksBottomSheetDialog instance, CampaignViewModel model) {
    instance.model = model;
  }

  public static void injectAlertViewUtils(HowItWorksBottomSheetDialog instance,
      PianoAlertViewUtils alertViewUtils) {
    instance.alertViewUtils = alertViewUtils;
  }
}
