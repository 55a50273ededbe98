/*
 * Registers the injector for BusinessDetailsFragment: a subcomponent typed to that fragment is
 * declared, and its factory is placed in the dagger.android map under the fragment's class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.BusinessDetailsFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindBusinessDetailsFragment.BusinessDetailsFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindBusinessDetailsFragment {
  /**
   * Private and never called; the class serves only as a carrier for module annotations and the
   * abstract binding below.
   */
  private RegistrationComponent_RegistrationFragmentsModule_BindBusinessDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BusinessDetailsFragmentSubcomponent extends AndroidInjector<BusinessDetailsFragment> {
    /**
     * The factory's create receives the fragment being injected and binds it as an instance inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessDetailsFragment> {
    }
  }
}
