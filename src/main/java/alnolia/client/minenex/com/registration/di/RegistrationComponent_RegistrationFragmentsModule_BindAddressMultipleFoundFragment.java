/*
 * Wires AddressMultipleFoundFragment into dagger.android injection by declaring a subcomponent for
 * it and registering that subcomponent's factory in the class-keyed injector map.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.AddressMultipleFoundFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindAddressMultipleFoundFragment.AddressMultipleFoundFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindAddressMultipleFoundFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindAddressMultipleFoundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressMultipleFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressMultipleFoundFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so every dependency this fragment injects must be resolvable from
   * the enclosing component; objects bound with FragmentScope live only as long as one such
   * subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface AddressMultipleFoundFragmentSubcomponent extends AndroidInjector<AddressMultipleFoundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressMultipleFoundFragment> {
    }
  }
}
