/*
 * Makes ForgottenPasswordCheckYourPhoneFragment injectable by placing its subcomponent factory in
 * Dagger's class-keyed injector map; each injection creates a fragment-scoped subcomponent from
 * that factory.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourPhoneFragment;

@dagger.Module(subcomponents = CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourPhoneFragment.ForgottenPasswordCheckYourPhoneFragmentSubcomponent.class)
public abstract class CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourPhoneFragment {
  private CustomerComponent_RegistrationFragmentsModule_BindForgottenPasswordCheckYourPhoneFragment() {}

  /**
   * The entry is keyed by the exact fragment class, and the injector lookup uses the instance's
   * runtime class, so a subclass of this fragment would not match this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordCheckYourPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordCheckYourPhoneFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked with the fragment scope are created once per subcomponent, which means once
   * for each fragment injection.
   */
  @Subcomponent
  @FragmentScope
  public interface ForgottenPasswordCheckYourPhoneFragmentSubcomponent extends AndroidInjector<ForgottenPasswordCheckYourPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordCheckYourPhoneFragment> {
    }
  }
}
