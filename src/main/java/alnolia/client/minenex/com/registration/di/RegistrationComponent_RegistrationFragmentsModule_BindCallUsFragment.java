/*
 * Registers CallUsFragment with dagger.android by declaring a fragment-scoped subcomponent for it
 * and binding that subcomponent's factory into the class-keyed injector map.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.CallUsFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindCallUsFragment.CallUsFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindCallUsFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindCallUsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallUsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent adds no bindings and resolves CallUsFragment's
   * dependencies from its parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface CallUsFragmentSubcomponent extends AndroidInjector<CallUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallUsFragment> {
    }
  }
}
