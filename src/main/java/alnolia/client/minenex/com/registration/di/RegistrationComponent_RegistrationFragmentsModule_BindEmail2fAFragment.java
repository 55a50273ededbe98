/*
 * Wires EmailAddress2faFragment into dagger.android: a subcomponent for that fragment is declared
 * with FragmentScope and its factory is bound into the injector map by class key.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.EmailAddress2faFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindEmail2fAFragment.EmailAddress2faFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindEmail2fAFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindEmail2fAFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmailAddress2faFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailAddress2faFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EmailAddress2faFragmentSubcomponent extends AndroidInjector<EmailAddress2faFragment> {
    /**
     * The factory's single create call takes the EmailAddress2faFragment being injected and yields
     * the subcomponent that performs the injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailAddress2faFragment> {
    }
  }
}
