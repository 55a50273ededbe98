/*
 * Adds SavedPartnerOfferActivity to the class-keyed map of AndroidInjector factories. Injecting
 * that activity builds this subcomponent from the activity instance and fills its injected members
 * from the parent component's bindings, since the subcomponent installs no module of its own.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedCoalitionOfferFragment.SavedPartnerOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedCoalitionOfferFragment {
  private OfferComponent_BindSavedCoalitionOfferFragment() {}

  /**
   * The ClassKey must be unique within the map, so a second binding for the same activity class
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedPartnerOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedPartnerOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SavedPartnerOfferActivitySubcomponent extends AndroidInjector<SavedPartnerOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedPartnerOfferActivity> {}
  }
}
