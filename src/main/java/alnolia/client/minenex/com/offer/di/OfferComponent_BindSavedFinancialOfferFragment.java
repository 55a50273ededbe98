/*
 * Registers the injector for SavedFinancialOfferActivity by contributing its subcomponent factory
 * to the map of AndroidInjector factories under the activity class. A dispatching injector uses
 * that entry to create a subcomponent for each activity instance and inject it.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedFinancialOfferFragment.SavedFinancialOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedFinancialOfferFragment {
  private OfferComponent_BindSavedFinancialOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedFinancialOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedFinancialOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SavedFinancialOfferActivitySubcomponent extends AndroidInjector<SavedFinancialOfferActivity> {
    /**
     * create takes the activity instance and binds it into the new subcomponent, so bindings there
     * can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFinancialOfferActivity> {}
  }
}
