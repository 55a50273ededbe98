/*
 * Declares a subcomponent for injecting SpendFilterBottomSheet and registers its factory in the
 * class-keyed injector-factory map, so the bottom sheet is injected by looking up its own class.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.brand.presentation.ui.SpendFilterBottomSheet;

@dagger.Module(subcomponents = BrandComponent_BindSpendFilterBottomSheet.SpendFilterBottomSheetSubcomponent.class)
public abstract class BrandComponent_BindSpendFilterBottomSheet {
  private BrandComponent_BindSpendFilterBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(SpendFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpendFilterBottomSheetSubcomponent.Factory builder);

  /**
   * FragmentScope rather than ActivityScope, and no modules, so it relies on bindings from
   * whichever component installs this module.
   */
  @Subcomponent
  @FragmentScope
  public interface SpendFilterBottomSheetSubcomponent extends AndroidInjector<SpendFilterBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpendFilterBottomSheet> {}
  }
}
