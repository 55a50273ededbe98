/*
 * Makes CardScanFragment injectable via dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map by class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.CardScanFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindCardScanFragment.CardScanFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindCardScanFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindCardScanFragment() {}

  /**
   * Abstract and bodyless: the map entry exists only as a declaration, and the factory object
   * itself comes from the subcomponent listed on the module annotation.
   */
  @Binds
  @IntoMap
  @ClassKey(CardScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardScanFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CardScanFragmentSubcomponent extends AndroidInjector<CardScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardScanFragment> {
    }
  }
}
