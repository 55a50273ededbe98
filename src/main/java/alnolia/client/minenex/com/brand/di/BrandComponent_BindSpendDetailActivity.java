/*
 * Declares an activity-scoped subcomponent for injecting SpendDetailActivity and registers its
 * factory under the SpendDetailActivity class key.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity;

@dagger.Module(subcomponents = BrandComponent_BindSpendDetailActivity.SpendDetailActivitySubcomponent.class)
public abstract class BrandComponent_BindSpendDetailActivity {
  private BrandComponent_BindSpendDetailActivity() {}

  /**
   * The factory is bound as a wildcard AndroidInjector.Factory so it can share one map with the
   * factories for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(SpendDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpendDetailActivitySubcomponent.Factory builder);

  /**
   * Shares BrandDetailActivityModule with the ExploreDetailActivity subcomponent, but each
   * subcomponent keeps its own ActivityScope instances from it.
   */
  @Subcomponent(modules = BrandComponent.BrandDetailActivityModule.class)
  @ActivityScope
  public interface SpendDetailActivitySubcomponent extends AndroidInjector<SpendDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpendDetailActivity> {}
  }
}
