/*
 * Makes NewAddressFragment injectable through dagger.android. The fragment-scoped subcomponent's
 * factory is bound into the class-keyed injector-factory map, and the subcomponent installs no
 * modules of its own.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAddressFragment;

@Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewAddressFragment.NewAddressFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewAddressFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewAddressFragment() {
  }

  /**
   * Entry keyed by NewAddressFragment.class. A duplicate key elsewhere in the same map fails the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewAddressFragmentSubcomponent extends AndroidInjector<NewAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAddressFragment> {
    }
  }
}
