/*
 * Fills the two injectable fields of a SaveToGooglePayDialog. injectMembers sets the android
 * injector through the RoundedBottomSheetDialogFragment_MembersInjector helper. It then sets the
 * dialog's own CardViewModel field through injectCardViewModel below.
 */
package alnolia.client.minenex.com.wallet.presentation.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;
import alnolia.client.minenex.com.wallet.presentation.CardViewModel;

public final class SaveToGooglePayDialog_MembersInjector implements MembersInjector<SaveToGooglePayDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Resolved only inside injectMembers; each injection asks it for exactly one CardViewModel.
   */
  private final Provider<CardViewModel> cardViewModelProvider;

  public SaveToGooglePayDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CardViewModel> cardViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cardViewModelProvider = cardViewModelProvider;
  }

  public static MembersInjector<SaveToGooglePayDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CardViewModel> cardViewModelProvider) {
    // Same result as calling the constructor, returned as the interface type.
    return new SaveToGooglePayDialog_MembersInjector(androidInjectorProvider, cardViewModelProvider);
  }

  @Override
  public void injectMembers(SaveToGooglePayDialog instance) {
    // The inherited injector field is set before the dialog's own field, the same order
    // CardFragment_MembersInjector uses.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCardViewModel(instance, cardViewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks; calling it alone sets only the view model and leaves
   * the injector field as it was.
   */
  public static void injectCardViewModel(SaveToGooglePayDialog instance,
      CardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }
}
