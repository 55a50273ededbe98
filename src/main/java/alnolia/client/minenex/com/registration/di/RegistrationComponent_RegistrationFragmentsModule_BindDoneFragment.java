/*
 * Supplies the dagger.android injector for DoneFragment by declaring a fragment-scoped
 * subcomponent and binding its factory into the map keyed by DoneFragment.class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.DoneFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindDoneFragment.DoneFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindDoneFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindDoneFragment() {}

  /**
   * If this entry were absent, requesting injection for a DoneFragment would find no factory for
   * its class in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface DoneFragmentSubcomponent extends AndroidInjector<DoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoneFragment> {
    }
  }
}
