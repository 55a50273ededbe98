/*
 * Adds UnsavedFoodOfferActivity to the class-keyed injector factories. When that activity is
 * injected, the factory found under its class creates the nested subcomponent, which then performs
 * member injection on it.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedOfferFragment.UnsavedFoodOfferActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedOfferFragment {
  private OfferComponent_BindUnsavedOfferFragment() {}

  /**
   * The parameter only names a type: the binding aliases the subcomponent factory as a wildcard
   * AndroidInjector factory, so no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(UnsavedFoodOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedFoodOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UnsavedFoodOfferActivitySubcomponent extends AndroidInjector<UnsavedFoodOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedFoodOfferActivity> {
    }
  }
}
