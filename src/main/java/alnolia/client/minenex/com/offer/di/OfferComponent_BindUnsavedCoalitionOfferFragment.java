/*
 * Registers UnsavedPartnerOfferActivity in the map of AndroidInjector factories keyed by activity
 * class. The bound subcomponent factory takes the activity instance, and the resulting
 * subcomponent injects it using parent bindings only, holding ActivityScope bindings once per
 * subcomponent.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity;

@Module(
    subcomponents = OfferComponent_BindUnsavedCoalitionOfferFragment.UnsavedPartnerOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindUnsavedCoalitionOfferFragment {
  private OfferComponent_BindUnsavedCoalitionOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedPartnerOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedPartnerOfferActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is listed in the module annotation above, which is what lets the parent
   * component create it through this Factory.
   */
  @Subcomponent
  @ActivityScope
  public interface UnsavedPartnerOfferActivitySubcomponent extends AndroidInjector<UnsavedPartnerOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedPartnerOfferActivity> {}
  }
}
