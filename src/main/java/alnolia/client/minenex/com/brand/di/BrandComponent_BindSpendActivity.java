/*
 * Declares an activity-scoped subcomponent that injects SpendActivity and registers its factory in
 * the class-keyed injector-factory map used by dagger.android.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity;

@dagger.Module(subcomponents = BrandComponent_BindSpendActivity.SpendActivitySubcomponent.class)
public abstract class BrandComponent_BindSpendActivity {
  private BrandComponent_BindSpendActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SpendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpendActivitySubcomponent.Factory builder);

  /**
   * Without modules, this subcomponent can only supply what its parent component already binds.
   */
  @Subcomponent
  @ActivityScope
  public interface SpendActivitySubcomponent extends AndroidInjector<SpendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpendActivity> {}
  }
}
