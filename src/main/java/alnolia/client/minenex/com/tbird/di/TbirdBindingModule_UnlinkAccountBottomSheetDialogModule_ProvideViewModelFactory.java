/*
 * Creates the TbirdViewModel for UnlinkBottomSheetDialog by handing the dialog and a
 * TbirdModelFactory, both drawn from providers at get() time, to
 * UnlinkAccountBottomSheetDialogModule.provideViewModel. The static provideViewModel holds the
 * actual call and its null check, so get() and any direct static caller follow the same path.
 * Three final fields are set once in the constructor and never change.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.UnlinkBottomSheetDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_UnlinkAccountBottomSheetDialogModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  private final TbirdBindingModule.UnlinkAccountBottomSheetDialogModule module;

  private final Provider<UnlinkBottomSheetDialog> fragmentProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_UnlinkAccountBottomSheetDialogModule_ProvideViewModelFactory(
      TbirdBindingModule.UnlinkAccountBottomSheetDialogModule module,
      Provider<UnlinkBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    // Lookup order is dialog, then model factory, matching the argument order of provideViewModel.
    // Neither value is retained after the call.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TbirdBindingModule_UnlinkAccountBottomSheetDialogModule_ProvideViewModelFactory create(
      TbirdBindingModule.UnlinkAccountBottomSheetDialogModule module,
      Provider<UnlinkBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_UnlinkAccountBottomSheetDialogModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static TbirdViewModel provideViewModel(
      TbirdBindingModule.UnlinkAccountBottomSheetDialogModule instance,
      UnlinkBottomSheetDialog fragment, TbirdModelFactory viewModelFactory) {
    // A null view model from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
