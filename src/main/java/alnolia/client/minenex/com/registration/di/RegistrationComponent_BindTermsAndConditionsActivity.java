/*
 * Makes TermsAndConditionsActivity injectable through dagger.android. Its subcomponent's factory
 * is bound into the class-keyed injector-factory map.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.registration.presentation.ui.TermsAndConditionsActivity;

@Module(
    subcomponents = RegistrationComponent_BindTermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class
)
public abstract class RegistrationComponent_BindTermsAndConditionsActivity {
  private RegistrationComponent_BindTermsAndConditionsActivity() {
  }

  /**
   * Entry keyed by TermsAndConditionsActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {
    }
  }
}
