/*
 * Hooks ForgottenPasswordCheckYourEmailFragment into injection: its subcomponent factory goes into
 * the class-keyed injector map, keyed by the fragment class, and each subcomponent created from it
 * has fragment scope.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourEmailFragment;

@dagger.Module(subcomponents = CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourEmailFragment.ForgottenPasswordCheckYourEmailFragmentSubcomponent.class)
public abstract class CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourEmailFragment {
  private CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordCheckYourEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordCheckYourEmailFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so every dependency the fragment needs must come from the enclosing
   * graph.
   */
  @Subcomponent
  @FragmentScope
  public interface ForgottenPasswordCheckYourEmailFragmentSubcomponent extends AndroidInjector<ForgottenPasswordCheckYourEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordCheckYourEmailFragment> {
    }
  }
}
