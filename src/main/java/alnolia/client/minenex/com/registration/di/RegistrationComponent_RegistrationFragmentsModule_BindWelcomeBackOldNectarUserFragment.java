/*
 * Maps WelcomeBackOldNectarUserFragment's class to a FragmentScope subcomponent factory, the same
 * way as the other registration fragments. This subcomponent also installs
 * RegistrationComponent.WelcomeBackOldNectarUserFragmentModule. Bindings from that module, such as
 * the fingerprint dialog provider in this package, can therefore use the fragment instance being
 * injected.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.oldnectar.WelcomeBackOldNectarUserFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackOldNectarUserFragment.WelcomeBackOldNectarUserFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackOldNectarUserFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindWelcomeBackOldNectarUserFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WelcomeBackOldNectarUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeBackOldNectarUserFragmentSubcomponent.Factory builder);

  /**
   * The extra module supplies FingerprintAuthenticationDialogLegacy for this fragment. If it is
   * removed, that binding cannot be resolved inside this scope.
   */
  @Subcomponent(
      modules = RegistrationComponent.WelcomeBackOldNectarUserFragmentModule.class
  )
  @FragmentScope
  public interface WelcomeBackOldNectarUserFragmentSubcomponent extends AndroidInjector<WelcomeBackOldNectarUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeBackOldNectarUserFragment> {
    }
  }
}
