/*
 * Fills an UnlinkBottomSheetDialog's injectable fields in the same shape as the link dialog
 * injector. The Android injector goes through the RoundedBottomSheetDialogFragment superclass
 * injector, then injectViewModel assigns the TbirdViewModel. Each injectMembers call invokes get
 * on both providers.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;

public final class UnlinkBottomSheetDialog_MembersInjector
    implements MembersInjector<UnlinkBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TbirdViewModel> viewModelProvider;

  public UnlinkBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UnlinkBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> viewModelProvider) {
    return new UnlinkBottomSheetDialog_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(UnlinkBottomSheetDialog instance) {
    // Runs before injectViewModel, so if the Android injector provider fails, viewModel stays
    // unset.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the dialog's viewModel field must be visible to this package;
   * null is stored unchanged.
   */
  public static void injectViewModel(UnlinkBottomSheetDialog instance, TbirdViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
