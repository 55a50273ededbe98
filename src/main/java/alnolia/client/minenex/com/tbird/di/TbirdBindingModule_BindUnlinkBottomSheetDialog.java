/*
 * Adds a subcomponent factory for UnlinkBottomSheetDialog to Dagger's class-keyed map of
 * AndroidInjector factories. Injection creates a fragment-scoped subcomponent that installs
 * TbirdBindingModule.UnlinkAccountBottomSheetDialogModule.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.UnlinkBottomSheetDialog;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindUnlinkBottomSheetDialog.UnlinkBottomSheetDialogSubcomponent.class
)
public abstract class TbirdBindingModule_BindUnlinkBottomSheetDialog {
  /**
   * The private constructor on this abstract class prevents instantiation; Dagger reads it only
   * through its annotations.
   */
  private TbirdBindingModule_BindUnlinkBottomSheetDialog() {}

  /**
   * Keyed by UnlinkBottomSheetDialog.class, so injecting that dialog resolves to this subcomponent
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(UnlinkBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlinkBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(modules = TbirdBindingModule.UnlinkAccountBottomSheetDialogModule.class)
  @FragmentScope
  public interface UnlinkBottomSheetDialogSubcomponent extends AndroidInjector<UnlinkBottomSheetDialog> {
    /**
     * create(dialog) binds the dialog instance for the subcomponent's module, and the
     * subcomponent's fragment scope lasts for that one injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnlinkBottomSheetDialog> {}
  }
}
