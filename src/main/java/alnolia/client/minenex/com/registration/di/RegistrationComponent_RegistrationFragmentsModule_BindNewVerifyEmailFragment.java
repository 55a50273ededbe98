/*
 * Hooks NewVerifyEmailFragment into Dagger Android injection. The module declares a
 * fragment-scoped subcomponent for it and maps the fragment's class to that subcomponent's
 * factory.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifyEmailFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewVerifyEmailFragment.NewVerifyEmailFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewVerifyEmailFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewVerifyEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewVerifyEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewVerifyEmailFragmentSubcomponent.Factory builder);

  /**
   * Listing this interface in the module's subcomponents attribute makes Dagger build it as a
   * child of whichever component installs the module.
   */
  @Subcomponent
  @FragmentScope
  public interface NewVerifyEmailFragmentSubcomponent extends AndroidInjector<NewVerifyEmailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewVerifyEmailFragment> {}
  }
}
