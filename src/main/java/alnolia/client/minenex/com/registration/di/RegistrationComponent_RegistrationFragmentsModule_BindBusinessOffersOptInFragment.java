/*
 * Connects BusinessOffersOptInFragment to dagger.android: the module declares a fragment-scoped
 * subcomponent and exposes its factory in the injector map keyed by the fragment class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.BusinessOffersOptInFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindBusinessOffersOptInFragment.BusinessOffersOptInFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindBusinessOffersOptInFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindBusinessOffersOptInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessOffersOptInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessOffersOptInFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BusinessOffersOptInFragmentSubcomponent extends AndroidInjector<BusinessOffersOptInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessOffersOptInFragment> {
    }
  }
}
