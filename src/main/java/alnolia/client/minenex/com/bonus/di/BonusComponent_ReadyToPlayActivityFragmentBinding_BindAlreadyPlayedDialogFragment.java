/*
 * Registers AlreadyPlayedDialogFragment with Dagger Android. A fragment-scoped subcomponent is
 * declared, and its factory is bound into the map keyed by AlreadyPlayedDialogFragment.class. When
 * injection runs, that key is looked up to find the injector for the fragment.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.AlreadyPlayedDialogFragment;

@Module(
    subcomponents = BonusComponent_ReadyToPlayActivityFragmentBinding_BindAlreadyPlayedDialogFragment.AlreadyPlayedDialogFragmentSubcomponent.class
)
public abstract class BonusComponent_ReadyToPlayActivityFragmentBinding_BindAlreadyPlayedDialogFragment {
  private BonusComponent_ReadyToPlayActivityFragmentBinding_BindAlreadyPlayedDialogFragment() {}

  /**
   * Binds rather than provides: the subcomponent factory is exposed under the wider
   * AndroidInjector.Factory type without extra code.
   */
  @Binds
  @IntoMap
  @ClassKey(AlreadyPlayedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlreadyPlayedDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AlreadyPlayedDialogFragmentSubcomponent extends AndroidInjector<AlreadyPlayedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlreadyPlayedDialogFragment> {}
  }
}
