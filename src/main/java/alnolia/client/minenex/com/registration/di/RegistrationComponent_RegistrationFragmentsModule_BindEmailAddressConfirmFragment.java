/*
 * Registers EmailAddressConfirmFragment for injection: the module declares a fragment-scoped
 * subcomponent and contributes its factory to the dagger.android map under the fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.EmailAddressConfirmFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindEmailAddressConfirmFragment.EmailAddressConfirmFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindEmailAddressConfirmFragment {
  /**
   * Private, so the module cannot be instantiated.
   */
  private RegistrationComponent_RegistrationFragmentsModule_BindEmailAddressConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmailAddressConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailAddressConfirmFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, the subcomponent can inject only what the parent graph already
   * provides, plus the fragment instance passed to its factory.
   */
  @Subcomponent
  @FragmentScope
  public interface EmailAddressConfirmFragmentSubcomponent extends AndroidInjector<EmailAddressConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailAddressConfirmFragment> {
    }
  }
}
