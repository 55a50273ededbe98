/*
 * Contributes the SavedOptInOfferActivity subcomponent factory to the map of AndroidInjector
 * factories keyed by activity class. That lets a dispatching injector inject the activity,
 * creating a fresh subcomponent for each instance.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedOptInOfferActivity.SavedOptInOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedOptInOfferActivity {
  private OfferComponent_BindSavedOptInOfferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SavedOptInOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedOptInOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SavedOptInOfferActivitySubcomponent extends AndroidInjector<SavedOptInOfferActivity> {
    /**
     * The factory is the map value: it receives the activity and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedOptInOfferActivity> {}
  }
}
