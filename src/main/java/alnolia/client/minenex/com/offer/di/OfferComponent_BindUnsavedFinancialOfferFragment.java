/*
 * Registers how UnsavedFinancialOfferActivity is injected. The map binding exposes the nested
 * subcomponent's factory under that activity's class, so a dispatching injector can find it,
 * create the subcomponent and have it inject the activity's members.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedFinancialOfferFragment.UnsavedFinancialOfferActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedFinancialOfferFragment {
  /**
   * Only an abstract binding lives here, so the module never needs an instance.
   */
  private OfferComponent_BindUnsavedFinancialOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedFinancialOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedFinancialOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UnsavedFinancialOfferActivitySubcomponent extends AndroidInjector<UnsavedFinancialOfferActivity> {
    /**
     * Dagger implements this factory, and each create call builds a subcomponent for the activity
     * it is given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedFinancialOfferActivity> {
    }
  }
}
