/*
 * Lets SavedBarcodeOfferActivity be injected through a class-keyed AndroidInjector map: the
 * subcomponent factory bound here is found by the activity's class, receives the activity instance
 * and produces an injector for its members.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity;

@Module(
    subcomponents = OfferComponent_BindSavedBarcodeOfferFragment.SavedBarcodeOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedBarcodeOfferFragment {
  private OfferComponent_BindSavedBarcodeOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedBarcodeOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedBarcodeOfferActivitySubcomponent.Factory builder);

  /**
   * ActivityScope gives any scoped binding one instance per subcomponent, and a new subcomponent
   * is built for each activity injected.
   */
  @Subcomponent
  @ActivityScope
  public interface SavedBarcodeOfferActivitySubcomponent extends AndroidInjector<SavedBarcodeOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedBarcodeOfferActivity> {}
  }
}
