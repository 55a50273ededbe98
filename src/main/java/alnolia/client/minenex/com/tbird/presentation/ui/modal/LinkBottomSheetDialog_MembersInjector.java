/*
 * Fills a LinkBottomSheetDialog's injectable fields. The Android injector goes through the
 * injector of the RoundedBottomSheetDialogFragment superclass, and injectViewModel assigns the
 * TbirdViewModel directly. injectMembers calls get on each provider once per dialog, superclass
 * field first.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;

public final class LinkBottomSheetDialog_MembersInjector
    implements MembersInjector<LinkBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TbirdViewModel> viewModelProvider;

  public LinkBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LinkBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TbirdViewModel> viewModelProvider) {
    return new LinkBottomSheetDialog_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LinkBottomSheetDialog instance) {
    // The superclass field is set first, so if its provider throws, viewModel stays unset.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment, so the dialog's viewModel field must be visible to this package; a null
   * value is kept as is.
   */
  public static void injectViewModel(LinkBottomSheetDialog instance, TbirdViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
