/*
 * Declares an activity-scoped subcomponent that injects CategoryActivity using
 * BrandComponent.CategoryModule, and adds its factory to the class-keyed map of injector
 * factories, so dagger.android can look it up from the activity's class.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;

@dagger.Module(subcomponents = BrandComponent_BindCategoryActivity.CategoryActivitySubcomponent.class)
public abstract class BrandComponent_BindCategoryActivity {
  private BrandComponent_BindCategoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from CategoryModule are held once per subcomponent, and a new
   * subcomponent is built for each injection.
   */
  @Subcomponent(modules = BrandComponent.CategoryModule.class)
  @ActivityScope
  public interface CategoryActivitySubcomponent extends AndroidInjector<CategoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryActivity> {}
  }
}
