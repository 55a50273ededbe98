/*
 * Wires UnsavedOptInOfferActivity into member injection. The subcomponent's factory is entered in
 * the injector-factory map under the activity class, and a lookup by that class yields a factory
 * that builds a subcomponent for the instance passed in.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedOptInOfferActivity.UnsavedOptInOfferActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedOptInOfferActivity {
  private OfferComponent_BindUnsavedOptInOfferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedOptInOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedOptInOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UnsavedOptInOfferActivitySubcomponent extends AndroidInjector<UnsavedOptInOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedOptInOfferActivity> {
    }
  }
}
