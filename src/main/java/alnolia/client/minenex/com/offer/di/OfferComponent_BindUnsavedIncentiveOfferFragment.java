/*
 * Makes UnsavedIncentiveOfferActivity injectable by binding its subcomponent factory into the map
 * of injector factories keyed by class; the subcomponent it creates injects that one activity.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedIncentiveOfferActivity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedIncentiveOfferFragment.UnsavedIncentiveOfferActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedIncentiveOfferFragment {
  /**
   * Private so the module is never instantiated, because its only method is an abstract binding.
   */
  private OfferComponent_BindUnsavedIncentiveOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedIncentiveOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedIncentiveOfferActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency of the activity must come from the parent graph or
   * from injectable constructors.
   */
  @Subcomponent
  @ActivityScope
  public interface UnsavedIncentiveOfferActivitySubcomponent extends AndroidInjector<UnsavedIncentiveOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedIncentiveOfferActivity> {
    }
  }
}
