/*
 * Adds SaveMoneyOffOfferDialogFragment to the class-keyed injector-factory map of the graph
 * installing this module. Injecting the dialog finds this factory, creates the nested subcomponent
 * and has it inject the dialog's members.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog.SaveMoneyOffOfferDialogFragment;

@dagger.Module(subcomponents = OfferFragmentBinding_BindSaveMoneyOffOfferDialog.SaveMoneyOffOfferDialogFragmentSubcomponent.class)
public abstract class OfferFragmentBinding_BindSaveMoneyOffOfferDialog {
  private OfferFragmentBinding_BindSaveMoneyOffOfferDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SaveMoneyOffOfferDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveMoneyOffOfferDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so the dialog can receive only what the parent graph provides or what
   * injectable constructors build.
   */
  @Subcomponent
  @FragmentScope
  public interface SaveMoneyOffOfferDialogFragmentSubcomponent extends AndroidInjector<SaveMoneyOffOfferDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveMoneyOffOfferDialogFragment> {
    }
  }
}
