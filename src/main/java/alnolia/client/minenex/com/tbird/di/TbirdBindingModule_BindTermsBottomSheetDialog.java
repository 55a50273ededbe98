/*
 * Adds a subcomponent factory for TermsBottomSheetDialog to Dagger's class-keyed map of
 * AndroidInjector factories. Each injection of the dialog creates a fragment-scoped subcomponent
 * with TbirdBindingModule.TermsAndConditionsSheetModule installed.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.TermsBottomSheetDialog;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindTermsBottomSheetDialog.TermsBottomSheetDialogSubcomponent.class
)
public abstract class TbirdBindingModule_BindTermsBottomSheetDialog {
  /**
   * The private constructor on this abstract class prevents instantiation; Dagger reads it only
   * through its annotations.
   */
  private TbirdBindingModule_BindTermsBottomSheetDialog() {}

  /**
   * The class key makes lookups for TermsBottomSheetDialog land on this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(modules = TbirdBindingModule.TermsAndConditionsSheetModule.class)
  @FragmentScope
  public interface TermsBottomSheetDialogSubcomponent extends AndroidInjector<TermsBottomSheetDialog> {
    /**
     * The dialog given to create is bound in the subcomponent so the module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsBottomSheetDialog> {}
  }
}
