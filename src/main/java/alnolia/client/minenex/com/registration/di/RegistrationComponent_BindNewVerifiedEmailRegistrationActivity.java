/*
 * Makes NewVerifiedEmailRegistrationActivity injectable through dagger.android. The nested
 * subcomponent's factory is contributed to the class-keyed injector-factory map, and injecting the
 * activity builds an activity-scoped graph from three modules: the shared registration module,
 * this activity's own module and the fragments module.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

@Module(
    subcomponents = RegistrationComponent_BindNewVerifiedEmailRegistrationActivity.NewVerifiedEmailRegistrationActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindNewVerifiedEmailRegistrationActivity {
  private RegistrationComponent_BindNewVerifiedEmailRegistrationActivity() {
  }

  /**
   * Adds the map entry under NewVerifiedEmailRegistrationActivity.class. Without it, injecting
   * that activity finds no factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(NewVerifiedEmailRegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewVerifiedEmailRegistrationActivitySubcomponent.Factory builder);

  /**
   * Listing the same three modules as the other full registration screens keeps their view-model
   * and fragment bindings consistent, with only the activity module differing.
   */
  @Subcomponent(
      modules = {
          RegistrationModule.class,
          RegistrationComponent.NewVerifiedEmailRegistrationActivityModule.class,
          RegistrationComponent.RegistrationFragmentsModule.class
      }
  )
  @ActivityScope
  public interface NewVerifiedEmailRegistrationActivitySubcomponent extends AndroidInjector<NewVerifiedEmailRegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewVerifiedEmailRegistrationActivity> {
    }
  }
}
