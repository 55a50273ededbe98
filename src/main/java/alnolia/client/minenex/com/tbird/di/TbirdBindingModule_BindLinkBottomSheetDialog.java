/*
 * Adds a subcomponent factory for LinkBottomSheetDialog to Dagger's class-keyed map of
 * AndroidInjector factories. Each injection of that dialog creates a fragment-scoped subcomponent
 * that installs TbirdBindingModule.LinkAccountBottomSheetDialogModule.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.tbird.presentation.ui.modal.LinkBottomSheetDialog;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindLinkBottomSheetDialog.LinkBottomSheetDialogSubcomponent.class
)
public abstract class TbirdBindingModule_BindLinkBottomSheetDialog {
  /**
   * The private constructor on an abstract class blocks instantiation; the module is used only
   * through its annotations.
   */
  private TbirdBindingModule_BindLinkBottomSheetDialog() {}

  /**
   * Keyed by LinkBottomSheetDialog.class, so injection for that dialog resolves to this
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LinkBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(modules = TbirdBindingModule.LinkAccountBottomSheetDialogModule.class)
  @FragmentScope
  public interface LinkBottomSheetDialogSubcomponent extends AndroidInjector<LinkBottomSheetDialog> {
    /**
     * The dialog passed to create is bound inside the subcomponent and becomes available to its
     * module's provider methods.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinkBottomSheetDialog> {}
  }
}
