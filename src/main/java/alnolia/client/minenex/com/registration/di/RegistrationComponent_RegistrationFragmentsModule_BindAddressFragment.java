/*
 * Lets an AddressFragment be injected through dagger.android: the module declares a
 * fragment-scoped subcomponent for it and adds that subcomponent's factory to the injector map
 * under the AddressFragment class key.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.AddressFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindAddressFragment.AddressFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindAddressFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindAddressFragment() {}

  /**
   * Binding the factory, not an instance, means a fresh subcomponent, and so a fresh
   * FragmentScope, is built for each fragment injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFragment> {
    }
  }
}
