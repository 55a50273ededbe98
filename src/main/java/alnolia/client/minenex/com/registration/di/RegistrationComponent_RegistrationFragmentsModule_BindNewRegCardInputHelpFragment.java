/*
 * Registers NewCardInputHelpFragment for Dagger Android injection by declaring its fragment-scoped
 * subcomponent and mapping the fragment class to that subcomponent's factory.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardInputHelpFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputHelpFragment.NewCardInputHelpFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputHelpFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputHelpFragment() {}

  /**
   * Uses Binds rather than a provider method because the map value is the subcomponent factory
   * itself, upcast to AndroidInjector.Factory. The class key must be unique across the map.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCardInputHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCardInputHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewCardInputHelpFragmentSubcomponent extends AndroidInjector<NewCardInputHelpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCardInputHelpFragment> {}
  }
}
