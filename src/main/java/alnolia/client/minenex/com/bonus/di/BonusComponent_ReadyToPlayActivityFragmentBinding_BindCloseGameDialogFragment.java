/*
 * Registers CloseGameDialogFragment for Dagger Android injection by binding its fragment-scoped
 * subcomponent factory into the class-keyed map of injector factories.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.CloseGameDialogFragment;

@Module(
    subcomponents = BonusComponent_ReadyToPlayActivityFragmentBinding_BindCloseGameDialogFragment.CloseGameDialogFragmentSubcomponent.class
)
public abstract class BonusComponent_ReadyToPlayActivityFragmentBinding_BindCloseGameDialogFragment {
  private BonusComponent_ReadyToPlayActivityFragmentBinding_BindCloseGameDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CloseGameDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseGameDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent yield one object per created subcomponent,
   * that is, per injected dialog. Unscoped bindings are rebuilt on each request.
   */
  @FragmentScope
  @Subcomponent
  public interface CloseGameDialogFragmentSubcomponent extends AndroidInjector<CloseGameDialogFragment> {
    /**
     * The inherited create(instance) receives the dialog and builds the subcomponent around it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseGameDialogFragment> {}
  }
}
