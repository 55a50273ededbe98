/*
 * Registers ChooseAccountFragment for dagger.android injection: a FragmentScope subcomponent is
 * declared and its factory is entered in the injector map under ChooseAccountFragment.class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.ChooseAccountFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindChooseAccountFragment.ChooseAccountFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindChooseAccountFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindChooseAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseAccountFragmentSubcomponent.Factory builder);

  /**
   * Because the module annotation lists this subcomponent, the enclosing component can construct
   * it; the map binding is the only route by which its factory is reached here.
   */
  @Subcomponent
  @FragmentScope
  public interface ChooseAccountFragmentSubcomponent extends AndroidInjector<ChooseAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseAccountFragment> {
    }
  }
}
