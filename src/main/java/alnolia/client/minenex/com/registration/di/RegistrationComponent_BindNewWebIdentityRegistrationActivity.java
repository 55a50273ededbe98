/*
 * Makes NewWebIdentityRegistrationActivity injectable through dagger.android. It binds the
 * subcomponent's factory into the class-keyed injector-factory map. Unlike the other registration
 * screens, the subcomponent installs only RegistrationModule, with no activity-specific module and
 * no fragments module.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity;

@Module(
    subcomponents = RegistrationComponent_BindNewWebIdentityRegistrationActivity.NewWebIdentityRegistrationActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindNewWebIdentityRegistrationActivity {
  private RegistrationComponent_BindNewWebIdentityRegistrationActivity() {
  }

  /**
   * Maps NewWebIdentityRegistrationActivity.class to this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewWebIdentityRegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewWebIdentityRegistrationActivitySubcomponent.Factory builder);

  /**
   * Only RegistrationModule is installed. A dependency this activity needs that is provided
   * neither there nor by the parent graph fails the build.
   */
  @Subcomponent(
      modules = RegistrationModule.class
  )
  @ActivityScope
  public interface NewWebIdentityRegistrationActivitySubcomponent extends AndroidInjector<NewWebIdentityRegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewWebIdentityRegistrationActivity> {
    }
  }
}
