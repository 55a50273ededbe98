/*
 * Makes NewRegistrationActivity injectable through dagger.android. The subcomponent's factory goes
 * into the class-keyed injector-factory map, and each injection creates a fresh activity-scoped
 * subcomponent that combines the registration module, the registration-activity module and the
 * fragments module.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity;

@Module(
    subcomponents = RegistrationComponent_BindNewRegistrationActivity.NewRegistrationActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindNewRegistrationActivity {
  private RegistrationComponent_BindNewRegistrationActivity() {
  }

  /**
   * The parameter type is the nested Factory, so this binding fills the map entry for
   * NewRegistrationActivity.class with the subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewRegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewRegistrationActivitySubcomponent.Factory builder);

  /**
   * The fragments module is listed here, so the bindings it declares resolve inside this
   * activity's graph and can reach the activity-scoped ones.
   */
  @Subcomponent(
      modules = {
          RegistrationModule.class,
          RegistrationComponent.NewRegistrationActivityModule.class,
          RegistrationComponent.RegistrationFragmentsModule.class
      }
  )
  @ActivityScope
  public interface NewRegistrationActivitySubcomponent extends AndroidInjector<NewRegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewRegistrationActivity> {
    }
  }
}
