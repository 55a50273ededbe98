/*
 * Declares an activity-scoped subcomponent that injects ExploreDetailActivity and registers its
 * factory under the ExploreDetailActivity class key in the injector-factory map.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity;

@dagger.Module(subcomponents = BrandComponent_BindExploreDetailActivity.ExploreDetailActivitySubcomponent.class)
public abstract class BrandComponent_BindExploreDetailActivity {
  private BrandComponent_BindExploreDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExploreDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreDetailActivitySubcomponent.Factory builder);

  /**
   * Uses BrandDetailActivityModule, the same module the SpendDetailActivity subcomponent uses, so
   * a change to that module affects both screens.
   */
  @Subcomponent(modules = BrandComponent.BrandDetailActivityModule.class)
  @ActivityScope
  public interface ExploreDetailActivitySubcomponent extends AndroidInjector<ExploreDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreDetailActivity> {}
  }
}
