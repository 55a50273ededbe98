/*
 * Provides the injector entry for CardInputFragment: a fragment-scoped subcomponent is declared
 * here and its factory is added to the injector map under the fragment's class key.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.CardInputFragment;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindCardInputFragment.CardInputFragmentSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindCardInputFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindCardInputFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardInputFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are held once per subcomponent instance, so each injected
   * CardInputFragment gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface CardInputFragmentSubcomponent extends AndroidInjector<CardInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardInputFragment> {
    }
  }
}
