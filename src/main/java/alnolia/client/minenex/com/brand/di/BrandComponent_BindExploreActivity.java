/*
 * Declares an activity-scoped subcomponent that injects ExploreActivity with
 * BrandComponent.ExploreActivityModule and registers its factory in the injector-factory map under
 * the ExploreActivity class key.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;

@dagger.Module(subcomponents = BrandComponent_BindExploreActivity.ExploreActivitySubcomponent.class)
public abstract class BrandComponent_BindExploreActivity {
  private BrandComponent_BindExploreActivity() {}

  /**
   * Keys must be unique across the map, so binding another factory under ExploreActivity.class
   * would clash with this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ExploreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BrandComponent.ExploreActivityModule.class)
  @ActivityScope
  public interface ExploreActivitySubcomponent extends AndroidInjector<ExploreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreActivity> {}
  }
}
