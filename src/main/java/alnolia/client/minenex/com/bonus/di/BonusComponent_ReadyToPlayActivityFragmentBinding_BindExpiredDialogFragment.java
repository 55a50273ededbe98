/*
 * Registers ExpiredDialogFragment with Dagger Android. The module declares a fragment-scoped
 * subcomponent and places its factory in the injector map under ExpiredDialogFragment.class.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.ExpiredDialogFragment;

/**
 * Listing the subcomponent here lets any component that includes this module create it.
 */
@Module(
    subcomponents = BonusComponent_ReadyToPlayActivityFragmentBinding_BindExpiredDialogFragment.ExpiredDialogFragmentSubcomponent.class
)
public abstract class BonusComponent_ReadyToPlayActivityFragmentBinding_BindExpiredDialogFragment {
  /**
   * The private constructor blocks subclassing; the module is abstract and has no state.
   */
  private BonusComponent_ReadyToPlayActivityFragmentBinding_BindExpiredDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExpiredDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpiredDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ExpiredDialogFragmentSubcomponent extends AndroidInjector<ExpiredDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpiredDialogFragment> {}
  }
}
