/*
 * Makes AddressSingleFoundFragment injectable: a fragment-scoped subcomponent is declared here and
 * its factory is bound into the map that dagger.android searches by the fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.AddressSingleFoundFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindAddressSingleFoundFragment.AddressSingleFoundFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindAddressSingleFoundFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindAddressSingleFoundFragment() {}

  /**
   * The class key must be unique within the map, so a second binding for
   * AddressSingleFoundFragment anywhere in the same graph would stop the graph from being built.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressSingleFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressSingleFoundFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AddressSingleFoundFragmentSubcomponent extends AndroidInjector<AddressSingleFoundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressSingleFoundFragment> {
    }
  }
}
