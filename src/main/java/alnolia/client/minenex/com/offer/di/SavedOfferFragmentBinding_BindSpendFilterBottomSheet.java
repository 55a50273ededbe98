/*
 * Registers SavedFilterBottomSheet with Dagger Android in the same way. Its subcomponent Factory
 * is bound into the map under the SavedFilterBottomSheet class key, so injecting the sheet builds
 * a fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.SavedFilterBottomSheet;

@Module(
  subcomponents = SavedOfferFragmentBinding_BindSpendFilterBottomSheet.SavedFilterBottomSheetSubcomponent.class
)
public abstract class SavedOfferFragmentBinding_BindSpendFilterBottomSheet {
  private SavedOfferFragmentBinding_BindSpendFilterBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(SavedFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedFilterBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SavedFilterBottomSheetSubcomponent extends AndroidInjector<SavedFilterBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFilterBottomSheet> {}
  }
}
