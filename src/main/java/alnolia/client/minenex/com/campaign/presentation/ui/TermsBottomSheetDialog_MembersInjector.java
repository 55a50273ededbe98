/*
 * Fills a TermsBottomSheetDialog's android injector, campaign view model and alert helper from
 * three providers stored at construction. injectMembers asks each provider once per call. The
 * injector goes through the rounded bottom-sheet base injector, and the other two go through this
 * class's own static setters. These fields stay unset until injectMembers runs, so the dialog must
 * not read them before that.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils;
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel;

public final class TermsBottomSheetDialog_MembersInjector implements MembersInjector<TermsBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignViewModel> modelProvider;

  private final Provider<PianoAlertViewUtils> alertViewUtilsProvider;

  public TermsBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.modelProvider = modelProvider;
    this.alertViewUtilsProvider = alertViewUtilsProvider;
  }

  public static MembersInjector<TermsBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    return new TermsBottomSheetDialog_MembersInjector(androidInjectorProvider, modelProvider, alertViewUtilsProvider);
  }

  @Override
  public void injectMembers(TermsBottomSheetDialog instance) {
    // The base type's injector sets the android injector field, so this class has no setter for
    // it.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each value is written right after it is fetched. If a get() throws, only the fields set
    // before it are filled.
    injectModel(instance, modelProvider.get());
    injectAlertViewUtils(instance, alertViewUtilsProvider.get());
  }

  /**
   * The value is assigned as given, null included, and no check is made.
   */
  public static void injectModel(TermsBottomSheetDialog instance, CampaignViewModel model) {
    instance.model = model;
  }

  public static void injectAlertViewUtils(TermsBottomSheetDialog instance,
      PianoAlertViewUtils alertViewUtils) {
    instance.alertViewUtils = alertViewUtils;
  }
}
