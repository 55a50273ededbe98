/*
 * Lets RegistrationActivity receive its dependencies through dagger.android: an activity-scoped
 * subcomponent is declared here and its factory is bound into the injector map under
 * RegistrationActivity.class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationActivity;

@dagger.Module(
    subcomponents = RegistrationComponent_BindRegistrationActivity.RegistrationActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindRegistrationActivity {
  private RegistrationComponent_BindRegistrationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  /**
   * This subcomponent installs the registration, activity and fragment modules, so their bindings
   * reach the activity and any subcomponent created beneath it.
   */
  @Subcomponent(
      modules = {
          RegistrationModule.class,
          RegistrationComponent.RegistrationActivityModule.class,
          RegistrationComponent.RegistrationFragmentsModule.class
      }
  )
  @ActivityScope
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {
    }
  }
}
