/*
 * Registers TermsAndConditionsBarcodeActivity with Dagger Android by binding its subcomponent
 * factory into the map of AndroidInjector factories under the activity class. Each activity
 * instance passed to that factory gets a new subcomponent, which injects it with parent bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity;

@Module(
    subcomponents = OfferComponent_BindTermsAndConditionsBarcodeActivity.TermsAndConditionsBarcodeActivitySubcomponent.class
)
public abstract class OfferComponent_BindTermsAndConditionsBarcodeActivity {
  private OfferComponent_BindTermsAndConditionsBarcodeActivity() {}

  /**
   * The return type is the wildcard factory so that every entry shares one map value type,
   * whatever the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsBarcodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsBarcodeActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsBarcodeActivitySubcomponent extends AndroidInjector<TermsAndConditionsBarcodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsBarcodeActivity> {}
  }
}
