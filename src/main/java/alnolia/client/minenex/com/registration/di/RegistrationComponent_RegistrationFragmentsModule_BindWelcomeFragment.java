/*
 * Maps WelcomeFragment's class to the factory of a FragmentScope subcomponent that has no modules
 * of its own. Injecting a WelcomeFragment creates a fresh subcomponent, which can only draw on
 * bindings inherited from the enclosing registration graph.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.WelcomeFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindWelcomeFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindWelcomeFragment() {}

  /**
   * The subcomponent factory itself becomes the map value. Lookup succeeds only if this key
   * matches the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
