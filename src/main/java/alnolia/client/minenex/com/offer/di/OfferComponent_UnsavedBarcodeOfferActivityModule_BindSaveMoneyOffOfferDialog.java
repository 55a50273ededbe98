/*
 * Contributes an injector factory for SaveMoneyOffOfferDialogFragment to the class-keyed map of
 * the graph that installs this module. The factory creates the nested subcomponent, which injects
 * the dialog and can draw on that parent graph's bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog.SaveMoneyOffOfferDialogFragment;

@dagger.Module(
    subcomponents = OfferComponent_UnsavedBarcodeOfferActivityModule_BindSaveMoneyOffOfferDialog.SaveMoneyOffOfferDialogFragmentSubcomponent.class
)
public abstract class OfferComponent_UnsavedBarcodeOfferActivityModule_BindSaveMoneyOffOfferDialog {
  private OfferComponent_UnsavedBarcodeOfferActivityModule_BindSaveMoneyOffOfferDialog() {}

  /**
   * Another module binds the same dialog class, so both may be installed only where they do not
   * feed one map; otherwise the keys clash.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveMoneyOffOfferDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveMoneyOffOfferDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SaveMoneyOffOfferDialogFragmentSubcomponent extends AndroidInjector<SaveMoneyOffOfferDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveMoneyOffOfferDialogFragment> {
    }
  }
}
