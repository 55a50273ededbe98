/*
 * Registers SavedFoodOfferActivity for injection by putting its subcomponent factory into the
 * class-keyed AndroidInjector factory map. Each injection builds one subcomponent from the
 * activity instance and injects it using only the parent component's bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedOfferFragment.SavedFoodOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedOfferFragment {
  /**
   * Private constructor, because the module holds only abstract bindings and is never
   * instantiated.
   */
  private OfferComponent_BindSavedOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedFoodOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedFoodOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SavedFoodOfferActivitySubcomponent extends AndroidInjector<SavedFoodOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFoodOfferActivity> {}
  }
}
