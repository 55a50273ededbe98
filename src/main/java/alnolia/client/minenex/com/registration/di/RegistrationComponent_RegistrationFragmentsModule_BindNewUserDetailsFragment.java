/*
 * Makes NewUserDetailsFragment injectable via Dagger Android. It lists a fragment-scoped
 * subcomponent on the module and binds that subcomponent's factory into the injector factory map,
 * keyed by the fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewUserDetailsFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewUserDetailsFragment.NewUserDetailsFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewUserDetailsFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewUserDetailsFragment() {}


  /**
   * The wildcard value type lets factories for different fragment types share one map; the
   * ClassKey entry is what pairs this factory with NewUserDetailsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(NewUserDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewUserDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewUserDetailsFragmentSubcomponent extends AndroidInjector<NewUserDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewUserDetailsFragment> {}
  }
}
