/*
 * Makes NewAddressMultipleFoundFragment injectable through dagger.android. Its subcomponent's
 * factory is contributed to the class-keyed injector-factory map, and injecting the fragment
 * builds a fragment-scoped subcomponent that has no modules of its own.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAddressMultipleFoundFragment;

@Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewAddressMultipleFoundFragment.NewAddressMultipleFoundFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewAddressMultipleFoundFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewAddressMultipleFoundFragment() {
  }

  /**
   * Maps NewAddressMultipleFoundFragment.class to the subcomponent factory. Without this entry,
   * injecting that fragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAddressMultipleFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAddressMultipleFoundFragmentSubcomponent.Factory builder);

  /**
   * Every dependency must come from the parent graph, because this subcomponent lists no modules.
   */
  @Subcomponent
  @FragmentScope
  public interface NewAddressMultipleFoundFragmentSubcomponent extends AndroidInjector<NewAddressMultipleFoundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAddressMultipleFoundFragment> {
    }
  }
}
