/*
 * Declares an activity-scoped subcomponent that injects ExploreHowToUseActivity and places its
 * factory in the injector-factory map under that activity's class key.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity;

@dagger.Module(subcomponents = BrandComponent_BindExploreHowToUseActivity.ExploreHowToUseActivitySubcomponent.class)
public abstract class BrandComponent_BindExploreHowToUseActivity {
  private BrandComponent_BindExploreHowToUseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExploreHowToUseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreHowToUseActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency the activity needs must come from the enclosing
   * component's graph.
   */
  @Subcomponent
  @ActivityScope
  public interface ExploreHowToUseActivitySubcomponent extends AndroidInjector<ExploreHowToUseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreHowToUseActivity> {}
  }
}
