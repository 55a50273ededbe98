/*
 * Wires UnsavedBarcodeOfferActivity into Dagger injection by binding its subcomponent factory into
 * the class-keyed map of AndroidInjector factories. The subcomponent installs
 * OfferComponent.UnsavedBarcodeOfferActivityModule, so one subcomponent per activity instance
 * serves both that module's bindings and the parent's.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity;

/**
 * Allows any Android component like {@link android.app.Activity} to create a {@link
 * AndroidInjector} for themselves.
 */
@Module(
    subcomponents = OfferComponent_BindUnsavedBarcodeOfferFragment.UnsavedBarcodeOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindUnsavedBarcodeOfferFragment {
  private OfferComponent_BindUnsavedBarcodeOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedBarcodeOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedBarcodeOfferActivitySubcomponent.Factory builder);

  /**
   * Bindings from this module may depend on the activity instance, since the factory binds the
   * activity into this subcomponent; they stay invisible to the parent component.
   */
  @Subcomponent(modules = {OfferComponent.UnsavedBarcodeOfferActivityModule.class
  })
  @ActivityScope
  public interface UnsavedBarcodeOfferActivitySubcomponent extends AndroidInjector<UnsavedBarcodeOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedBarcodeOfferActivity> {}
  }
}
