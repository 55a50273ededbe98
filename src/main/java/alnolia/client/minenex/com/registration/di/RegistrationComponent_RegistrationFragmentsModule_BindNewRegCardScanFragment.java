/*
 * Provides Dagger Android injection for NewCardScanFragment. Its fragment-scoped subcomponent is
 * declared here, and its factory is bound into the class-keyed map of injector factories.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardScanFragment;

@dagger.Module(subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardScanFragment.NewCardScanFragmentSubcomponent.class)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardScanFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindNewRegCardScanFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewCardScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCardScanFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for NewCardScanFragment, so its inject method fills that fragment's
   * injected members using bindings from this subcomponent and its parent components.
   */
  @Subcomponent
  @FragmentScope
  public interface NewCardScanFragmentSubcomponent extends AndroidInjector<NewCardScanFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCardScanFragment> {}
  }
}
