/*
 * Wires NewCardInputFragment into Dagger Android injection. A fragment-scoped subcomponent is
 * registered on the module, and its factory is placed in the map of injector factories under the
 * fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardInputFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputFragment.NewCardInputFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardInputFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewCardInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCardInputFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewCardInputFragmentSubcomponent extends AndroidInjector<NewCardInputFragment> {
    /**
     * The factory takes the fragment instance and returns a subcomponent that injects it; the
     * binding above exposes it as a generic AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCardInputFragment> {}
  }
}
