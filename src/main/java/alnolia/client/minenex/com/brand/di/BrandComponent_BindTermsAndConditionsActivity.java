/*
 * Declares an activity-scoped subcomponent that injects TermsAndConditionsActivity and registers
 * its factory in the class-keyed map of injector factories.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity;

@dagger.Module(subcomponents = BrandComponent_BindTermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class)
public abstract class BrandComponent_BindTermsAndConditionsActivity {
  /**
   * The private constructor stops instantiation, since the class only holds binding declarations.
   */
  private BrandComponent_BindTermsAndConditionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  /**
   * No modules, so the activity's injected members are resolved entirely from the parent graph.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}
