/*
 * Yields the TbirdViewModel for TermsBottomSheetDialog. get() fetches the dialog and a
 * TbirdModelFactory from their providers and forwards them to the static provideViewModel, which
 * calls the TermsAndConditionsSheetModule and refuses a null result. Each get() runs the module
 * method again, because this class stores only providers and never a built view model.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.TermsBottomSheetDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_TermsAndConditionsSheetModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  private final TbirdBindingModule.TermsAndConditionsSheetModule module;

  // Resolved lazily in get(). Holding the Provider rather than the dialog itself means the dialog
  // is not needed when this factory is constructed.
  private final Provider<TermsBottomSheetDialog> fragmentProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_TermsAndConditionsSheetModule_ProvideViewModelFactory(
      TbirdBindingModule.TermsAndConditionsSheetModule module,
      Provider<TermsBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TbirdBindingModule_TermsAndConditionsSheetModule_ProvideViewModelFactory create(
      TbirdBindingModule.TermsAndConditionsSheetModule module,
      Provider<TermsBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_TermsAndConditionsSheetModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static TbirdViewModel provideViewModel(
      TbirdBindingModule.TermsAndConditionsSheetModule instance, TermsBottomSheetDialog fragment,
      TbirdModelFactory viewModelFactory) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than letting null reach the dialog.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
