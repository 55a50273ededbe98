/*
 * Registers LoseDialogFragment with Dagger Android by binding a fragment-scoped subcomponent
 * factory into the injector map keyed by LoseDialogFragment.class.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.LoseDialogFragment;

@Module(
    subcomponents = BonusComponent_ReadyToPlayActivityFragmentBinding_BindLoseDialogFragment.LoseDialogFragmentSubcomponent.class
)
public abstract class BonusComponent_ReadyToPlayActivityFragmentBinding_BindLoseDialogFragment {
  private BonusComponent_ReadyToPlayActivityFragmentBinding_BindLoseDialogFragment() {}

  /**
   * IntoMap with ClassKey adds one map entry. A second binding for the same key in one component
   * would be reported by Dagger as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoseDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoseDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LoseDialogFragmentSubcomponent extends AndroidInjector<LoseDialogFragment> {
    /**
     * The factory receives the fragment and returns an injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoseDialogFragment> {}
  }
}
