/*
 * Registers ForgottenPasswordFragment for injection by binding its subcomponent factory into
 * Dagger's class-keyed injector map, so that looking up the fragment's class yields a
 * fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordFragment;

@dagger.Module(subcomponents = CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.class)
public abstract class CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordFragment {
  private CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordFragment() {}

  /**
   * This abstract binding only exposes the subcomponent factory under the map's generic factory
   * type; Dagger generates the code behind it.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so the fragment can be given only what the parent graph provides.
   */
  @Subcomponent
  @FragmentScope
  public interface ForgottenPasswordFragmentSubcomponent extends AndroidInjector<ForgottenPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordFragment> {
    }
  }
}
