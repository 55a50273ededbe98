/*
 * Registers an injector for WelcomeBackFragment in the class-keyed map that dagger.android
 * consults when a fragment asks to be injected. The map value is a subcomponent factory, so each
 * injection builds a new FragmentScope subcomponent, and that subcomponent fills the fragment's
 * injected members from the enclosing graph.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.WelcomeBackFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackFragment.WelcomeBackFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackFragment {
  /**
   * The private constructor stops anyone from instantiating the abstract module; only its abstract
   * binding is read.
   */
  private RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeBackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeBackFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface WelcomeBackFragmentSubcomponent extends AndroidInjector<WelcomeBackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeBackFragment> {}
  }
}
