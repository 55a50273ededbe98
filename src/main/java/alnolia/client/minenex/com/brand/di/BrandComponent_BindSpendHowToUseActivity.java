/*
 * Declares an activity-scoped subcomponent that injects SpendHowToUseActivity and adds its factory
 * to the injector-factory map keyed by that activity's class.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendHowToUseActivity;

@dagger.Module(subcomponents = BrandComponent_BindSpendHowToUseActivity.SpendHowToUseActivitySubcomponent.class)
public abstract class BrandComponent_BindSpendHowToUseActivity {
  private BrandComponent_BindSpendHowToUseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SpendHowToUseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpendHowToUseActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so any dependency the activity requests must already be bound in the parent
   * component.
   */
  @Subcomponent
  @ActivityScope
  public interface SpendHowToUseActivitySubcomponent extends AndroidInjector<SpendHowToUseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpendHowToUseActivity> {}
  }
}
