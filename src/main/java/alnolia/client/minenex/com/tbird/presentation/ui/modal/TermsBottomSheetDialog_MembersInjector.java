/*
 * Fills a TermsBottomSheetDialog's injectable fields from three providers. injectMembers passes
 * the Android injector to the RoundedBottomSheetDialogFragment superclass injector. It then sets
 * the model and alertViewUtils fields through the static helpers injectModel and
 * injectAlertViewUtils. Unlike in the link and unlink dialogs, the view model field here is named
 * model.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils;
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;

public final class TermsBottomSheetDialog_MembersInjector
    implements MembersInjector<TermsBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the same TbirdViewModel type the other dialogs receive, but the value is stored in
   * the field model, and its helper is injectModel, not injectViewModel.
   */
  private final Provider<TbirdViewModel> modelProvider;

  private final Provider<PianoAlertViewUtils> alertViewUtilsProvider;

  public TermsBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.modelProvider = modelProvider;
    this.alertViewUtilsProvider = alertViewUtilsProvider;
  }

  public static MembersInjector<TermsBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> modelProvider,
      Provider<PianoAlertViewUtils> alertViewUtilsProvider) {
    return new TermsBottomSheetDialog_MembersInjector(
        androidInjectorProvider, modelProvider, alertViewUtilsProvider);
  }

  @Override
  public void injectMembers(TermsBottomSheetDialog instance) {
    // Order is superclass first, then model, then alertViewUtils, so a provider that throws leaves
    // the fields after it unassigned.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectModel(instance, modelProvider.get());
    injectAlertViewUtils(instance, alertViewUtilsProvider.get());
  }

  public static void injectModel(TermsBottomSheetDialog instance, TbirdViewModel model) {
    instance.model = model;
  }

  /**
   * Stores the value directly with no null check.
   */
  public static void injectAlertViewUtils(
      TermsBottomSheetDialog instance, PianoAlertViewUtils alertViewUtils) {
    instance.alertViewUtils = alertViewUtils;
  }
}
