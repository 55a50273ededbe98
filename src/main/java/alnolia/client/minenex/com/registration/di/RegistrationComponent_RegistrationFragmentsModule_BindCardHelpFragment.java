/*
 * Sets up injection for CardInputHelpFragment: the module declares a subcomponent for that
 * fragment and puts its factory into the dagger.android injector map keyed by
 * CardInputHelpFragment.class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.CardInputHelpFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindCardHelpFragment.CardInputHelpFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindCardHelpFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindCardHelpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardInputHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardInputHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CardInputHelpFragmentSubcomponent extends AndroidInjector<CardInputHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardInputHelpFragment> {
    }
  }
}
