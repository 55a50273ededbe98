/*
 * Makes NewLoginActivity injectable through dagger.android. The subcomponent's factory is bound
 * into the map of injector factories keyed by class, so injecting the activity builds an
 * activity-scoped subcomponent from three modules: the registration module, the login-activity
 * module and the fragments module.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;

@Module(
    subcomponents = RegistrationComponent_BindNewLoginActivity.NewLoginActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindNewLoginActivity {
  private RegistrationComponent_BindNewLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewLoginActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          RegistrationModule.class,
          RegistrationComponent.NewLoginActivityModule.class,
          RegistrationComponent.RegistrationFragmentsModule.class
      }
  )
  @ActivityScope
  public interface NewLoginActivitySubcomponent extends AndroidInjector<NewLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewLoginActivity> {
    }
  }
}
