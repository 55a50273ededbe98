/*
 * Makes NewWebLoginActivity injectable through dagger.android. The subcomponent's factory is bound
 * into the class-keyed injector-factory map, and the activity-scoped subcomponent it creates
 * installs only RegistrationModule.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity;

@Module(
    subcomponents = RegistrationComponent_BindNewWebLoginActivity.NewWebLoginActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindNewWebLoginActivity {
  private RegistrationComponent_BindNewWebLoginActivity() {
  }

  /**
   * Entry keyed by NewWebLoginActivity.class in the injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(NewWebLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewWebLoginActivitySubcomponent.Factory builder);

  /**
   * There is no activity module or fragments module here. Any injected member of the activity must
   * come from RegistrationModule or from the enclosing graph.
   */
  @Subcomponent(
      modules = RegistrationModule.class
  )
  @ActivityScope
  public interface NewWebLoginActivitySubcomponent extends AndroidInjector<NewWebLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewWebLoginActivity> {
    }
  }
}
