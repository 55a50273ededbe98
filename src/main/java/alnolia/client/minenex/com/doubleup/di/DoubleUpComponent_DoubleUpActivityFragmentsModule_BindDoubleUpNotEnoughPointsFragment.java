/*
 * Makes DoubleUpNotEnoughPointsFragment injectable: the module adds the fragment's subcomponent
 * factory to Dagger's map of AndroidInjector factories keyed by class, and each injection goes
 * through a new fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpNotEnoughPointsFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpNotEnoughPointsFragment.DoubleUpNotEnoughPointsFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpNotEnoughPointsFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpNotEnoughPointsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DoubleUpNotEnoughPointsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpNotEnoughPointsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so dependencies come from the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface DoubleUpNotEnoughPointsFragmentSubcomponent extends AndroidInjector<DoubleUpNotEnoughPointsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpNotEnoughPointsFragment> {}
  }
}
