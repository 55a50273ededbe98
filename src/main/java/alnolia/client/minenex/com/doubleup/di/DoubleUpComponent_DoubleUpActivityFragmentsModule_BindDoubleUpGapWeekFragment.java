/*
 * Wires DoubleUpGapWeekFragment into Dagger's Android injection: its subcomponent factory is bound
 * into the class-keyed map of AndroidInjector factories, and injecting the fragment builds a new
 * fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpGapWeekFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpGapWeekFragment.DoubleUpGapWeekFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpGapWeekFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindDoubleUpGapWeekFragment() {}

  /**
   * The map key is the exact class, so a subclass of DoubleUpGapWeekFragment would find no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(DoubleUpGapWeekFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpGapWeekFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent resolves dependencies from its parent.
   */
  @Subcomponent
  @FragmentScope
  public interface DoubleUpGapWeekFragmentSubcomponent extends AndroidInjector<DoubleUpGapWeekFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpGapWeekFragment> {}
  }
}
