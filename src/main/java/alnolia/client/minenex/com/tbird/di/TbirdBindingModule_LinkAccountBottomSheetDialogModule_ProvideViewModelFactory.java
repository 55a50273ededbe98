/*
 * Supplies a TbirdViewModel for LinkBottomSheetDialog by passing the dialog and a
 * TbirdModelFactory to the module's provideViewModel. get() pulls both dependencies from their
 * providers on every call and hands them to the static provideViewModel, which rejects a null
 * result. Nothing is cached, so each get() repeats the module call.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.LinkBottomSheetDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_LinkAccountBottomSheetDialogModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  // Module instance whose provideViewModel does the actual construction. It is stored as given and
  // not checked for null here.
  private final TbirdBindingModule.LinkAccountBottomSheetDialogModule module;

  private final Provider<LinkBottomSheetDialog> fragmentProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_LinkAccountBottomSheetDialogModule_ProvideViewModelFactory(
      TbirdBindingModule.LinkAccountBottomSheetDialogModule module,
      Provider<LinkBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    // Java evaluates arguments left to right, so the dialog is fetched before the model factory.
    // An exception from either provider propagates before the module is called.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TbirdBindingModule_LinkAccountBottomSheetDialogModule_ProvideViewModelFactory create(
      TbirdBindingModule.LinkAccountBottomSheetDialogModule module,
      Provider<LinkBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_LinkAccountBottomSheetDialogModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static TbirdViewModel provideViewModel(
      TbirdBindingModule.LinkAccountBottomSheetDialogModule instance,
      LinkBottomSheetDialog fragment, TbirdModelFactory viewModelFactory) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
