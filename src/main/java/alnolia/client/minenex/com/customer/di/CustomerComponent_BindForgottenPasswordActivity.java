/*
 * Sets up injection for ForgottenPasswordWithCollectorActivity: the subcomponent factory is bound
 * into Dagger's class-keyed injector map, so a lookup by that activity class returns a factory
 * that creates an activity-scoped subcomponent.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity;

@dagger.Module(subcomponents = CustomerComponent_BindForgottenPasswordActivity.ForgottenPasswordWithCollectorActivitySubcomponent.class)
public abstract class CustomerComponent_BindForgottenPasswordActivity {
  private CustomerComponent_BindForgottenPasswordActivity() {}

  /**
   * The map key is the activity class itself, so only one such binding may exist per class; Dagger
   * rejects a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordWithCollectorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordWithCollectorActivitySubcomponent.Factory builder);

  /**
   * Bindings from the two listed modules are available only inside this subcomponent and share its
   * activity scope.
   */
  @Subcomponent(
      modules = {
          CustomerComponent.ForgottenPasswordWithCollectorActivityModule.class,
          CustomerComponent.RegistrationFragmentsModule.class
      }
  )
  @ActivityScope
  public interface ForgottenPasswordWithCollectorActivitySubcomponent extends AndroidInjector<ForgottenPasswordWithCollectorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordWithCollectorActivity> {
    }
  }
}
