/*
 * Lets Dagger Android inject NewPrivacyPolicyFragment by declaring a fragment-scoped subcomponent
 * for it and binding that subcomponent's factory into the class-keyed map of injector factories.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewPrivacyPolicyFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewPrivacyPolicyFragment.NewPrivacyPolicyFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewPrivacyPolicyFragment {
  /**
   * The module is abstract and holds only binding declarations, so this private constructor keeps
   * it from being subclassed or created elsewhere.
   */
  private RegistrationComponent_RegistrationFragmentsModule_BindNewPrivacyPolicyFragment() {}


  @Binds
  @IntoMap
  @ClassKey(NewPrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * Scoped with FragmentScope, so each binding that carries that scope gets one instance per
   * subcomponent, shared by everything injected into this fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface NewPrivacyPolicyFragmentSubcomponent extends AndroidInjector<NewPrivacyPolicyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewPrivacyPolicyFragment> {}
  }
}
