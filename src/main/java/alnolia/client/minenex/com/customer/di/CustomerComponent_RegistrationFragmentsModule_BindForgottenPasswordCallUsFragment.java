/*
 * Lets ForgottenPasswordCallUsFragment be injected through a fragment-scoped subcomponent whose
 * factory is bound into Dagger's class-keyed injector map under that fragment's class.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCallUsFragment;

@dagger.Module(subcomponents = CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCallUsFragment.ForgottenPasswordCallUsFragmentSubcomponent.class)
public abstract class CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCallUsFragment {
  private CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCallUsFragment() {}

  /**
   * When the fragment is injected, the map lookup by its class returns this factory, which creates
   * the subcomponent and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordCallUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordCallUsFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so the subcomponent can only supply what its parent graph
   * already binds.
   */
  @Subcomponent
  @FragmentScope
  public interface ForgottenPasswordCallUsFragmentSubcomponent extends AndroidInjector<ForgottenPasswordCallUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordCallUsFragment> {
    }
  }
}
