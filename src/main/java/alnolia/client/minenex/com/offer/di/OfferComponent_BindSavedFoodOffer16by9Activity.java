/*
 * Makes SavedFoodOffer16by9Activity injectable. The Binds method below puts this subcomponent's
 * factory into the class-keyed AndroidInjector factory map, and the subcomponent, which installs
 * no modules, injects the activity from parent bindings in activity scope.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity;

@Module(
    subcomponents = OfferComponent_BindSavedFoodOffer16by9Activity.SavedFoodOffer16by9ActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedFoodOffer16by9Activity {
  private OfferComponent_BindSavedFoodOffer16by9Activity() {}

  /**
   * Binds adds no code path: Dagger aliases the subcomponent factory as the map value and never
   * calls this abstract method.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedFoodOffer16by9Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedFoodOffer16by9ActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SavedFoodOffer16by9ActivitySubcomponent extends AndroidInjector<SavedFoodOffer16by9Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFoodOffer16by9Activity> {}
  }
}
