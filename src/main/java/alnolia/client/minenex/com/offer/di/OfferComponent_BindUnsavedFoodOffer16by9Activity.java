/*
 * Lets UnsavedFoodOffer16by9Activity be injected through the class-keyed injector map. The binding
 * adds this module's subcomponent factory under the activity's class, and that factory builds a
 * subcomponent which injects the activity.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedFoodOffer16by9Activity.UnsavedFoodOffer16by9ActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedFoodOffer16by9Activity {
  private OfferComponent_BindUnsavedFoodOffer16by9Activity() {}

  /**
   * Only one factory may sit under a given class key in the map, so a second binding with this key
   * would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(UnsavedFoodOffer16by9Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedFoodOffer16by9ActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UnsavedFoodOffer16by9ActivitySubcomponent extends AndroidInjector<UnsavedFoodOffer16by9Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedFoodOffer16by9Activity> {
    }
  }
}
