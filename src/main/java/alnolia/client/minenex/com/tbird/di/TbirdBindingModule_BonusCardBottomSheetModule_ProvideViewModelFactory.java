/*
 * Supplies a TbirdViewModel for the bonus card dialog by calling provideViewModel on a
 * TbirdBindingModule.BonusCardBottomSheetModule instance with the dialog and a TbirdModelFactory.
 * Both are pulled from providers on every get(), so nothing is cached here. The module's result is
 * checked for null before it is returned.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.BonusCardBottomSheetDialog;

public final class TbirdBindingModule_BonusCardBottomSheetModule_ProvideViewModelFactory implements Factory<TbirdViewModel> {
  /**
   * Held as an object, not a provider, because provideViewModel is an instance method of the
   * module.
   */
  private final TbirdBindingModule.BonusCardBottomSheetModule module;

  private final Provider<BonusCardBottomSheetDialog> fragmentProvider;

  private final Provider<TbirdModelFactory> viewModelFactoryProvider;

  public TbirdBindingModule_BonusCardBottomSheetModule_ProvideViewModelFactory(
      TbirdBindingModule.BonusCardBottomSheetModule module,
      Provider<BonusCardBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TbirdViewModel get() {
    // The fragment is fetched before the view-model factory, matching the module method's
    // parameter order.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TbirdBindingModule_BonusCardBottomSheetModule_ProvideViewModelFactory create(
      TbirdBindingModule.BonusCardBottomSheetModule module,
      Provider<BonusCardBottomSheetDialog> fragmentProvider,
      Provider<TbirdModelFactory> viewModelFactoryProvider) {
    return new TbirdBindingModule_BonusCardBottomSheetModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static TbirdViewModel provideViewModel(
      TbirdBindingModule.BonusCardBottomSheetModule instance, BonusCardBottomSheetDialog fragment,
      TbirdModelFactory viewModelFactory) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
