/*
 * Contributes the injector factory for TermsAndConditionsIncentiveActivity to the map of
 * AndroidInjector factories keyed by class. Injecting that activity creates one subcomponent
 * around the given instance, resolves its injected members against parent bindings and scopes
 * ActivityScope bindings to that subcomponent.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsIncentiveActivity;

@Module(
    subcomponents = OfferComponent_BindTermsAndConditionsIncentiveActivity.TermsAndConditionsIncentiveActivitySubcomponent.class
)
public abstract class OfferComponent_BindTermsAndConditionsIncentiveActivity {
  private OfferComponent_BindTermsAndConditionsIncentiveActivity() {}

  /**
   * The type of the builder parameter decides which subcomponent factory becomes the map value
   * under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsIncentiveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsIncentiveActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsIncentiveActivitySubcomponent extends AndroidInjector<TermsAndConditionsIncentiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsIncentiveActivity> {}
  }
}
