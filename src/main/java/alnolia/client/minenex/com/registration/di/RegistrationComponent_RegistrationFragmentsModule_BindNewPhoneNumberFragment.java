/*
 * Makes NewAccountSafeFragment injectable through Dagger Android. The module names a
 * fragment-scoped subcomponent, and binds that subcomponent's factory into the map of injector
 * factories keyed by class, where injection looks it up by the fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAccountSafeFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewPhoneNumberFragment.NewAccountSafeFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewPhoneNumberFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewPhoneNumberFragment() {}

  /**
   * Adds one map entry from NewAccountSafeFragment.class to the subcomponent factory; Dagger
   * rejects a second binding with the same class key as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAccountSafeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAccountSafeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewAccountSafeFragmentSubcomponent extends AndroidInjector<NewAccountSafeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewAccountSafeFragment> {}
  }
}
