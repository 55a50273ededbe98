/*
 * Makes NewBusinessDetailsFragment injectable through dagger.android. The fragment-scoped
 * subcomponent's factory is bound into the class-keyed injector-factory map, and the subcomponent
 * adds no modules.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewBusinessDetailsFragment;

@Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewBusinessDetailsFragment.NewBusinessDetailsFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewBusinessDetailsFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewBusinessDetailsFragment() {
  }

  /**
   * Adds the NewBusinessDetailsFragment.class entry. A second binding under that key makes the map
   * fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBusinessDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewBusinessDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewBusinessDetailsFragmentSubcomponent extends AndroidInjector<NewBusinessDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewBusinessDetailsFragment> {
    }
  }
}
