/*
 * Binds the subcomponent factory for SavedIncentiveOfferActivity into the map of AndroidInjector
 * factories keyed by class. Injecting an instance of that activity looks up its class, builds the
 * subcomponent with the instance and calls its inject method.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedIncentiveOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedIncentiveOfferFragment.SavedIncentiveOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedIncentiveOfferFragment {
  private OfferComponent_BindSavedIncentiveOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedIncentiveOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedIncentiveOfferActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent a single inject method for
   * SavedIncentiveOfferActivity, which covers its field and method injection points.
   */
  @Subcomponent
  @ActivityScope
  public interface SavedIncentiveOfferActivitySubcomponent extends AndroidInjector<SavedIncentiveOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedIncentiveOfferActivity> {}
  }
}
