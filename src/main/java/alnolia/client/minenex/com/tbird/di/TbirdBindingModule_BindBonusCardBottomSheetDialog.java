/*
 * Adds a subcomponent factory for BonusCardBottomSheetDialog to Dagger's map of AndroidInjector
 * factories keyed by class. Injection looks up the dialog's class there, creates a fragment-scoped
 * subcomponent that installs TbirdBindingModule.BonusCardBottomSheetModule, and injects the
 * dialog.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.BonusCardBottomSheetDialog;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindBonusCardBottomSheetDialog.BonusCardBottomSheetDialogSubcomponent.class
)
public abstract class TbirdBindingModule_BindBonusCardBottomSheetDialog {
  /**
   * The only constructor is private and the class is abstract, so it is never instantiated; Dagger
   * reads it only through its annotations.
   */
  private TbirdBindingModule_BindBonusCardBottomSheetDialog() {}

  /**
   * The map key is the dialog class itself, which is what the injector lookup uses to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusCardBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusCardBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(modules = TbirdBindingModule.BonusCardBottomSheetModule.class)
  @FragmentScope
  public interface BonusCardBottomSheetDialogSubcomponent extends AndroidInjector<BonusCardBottomSheetDialog> {
    /**
     * create(dialog) binds the dialog instance into the new subcomponent, so its modules can ask
     * for the dialog as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusCardBottomSheetDialog> {}
  }
}
