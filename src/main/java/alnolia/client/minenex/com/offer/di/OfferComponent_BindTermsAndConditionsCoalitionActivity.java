/*
 * Makes TermsAndConditionsCoalitionActivity injectable by adding its subcomponent factory to the
 * class-keyed AndroidInjector factory map. A dispatching injector finds the entry by the
 * activity's class, passes the activity to the factory and lets the returned subcomponent inject
 * it.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity;

@Module(
    subcomponents = OfferComponent_BindTermsAndConditionsCoalitionActivity.TermsAndConditionsCoalitionActivitySubcomponent.class
)
public abstract class OfferComponent_BindTermsAndConditionsCoalitionActivity {
  private OfferComponent_BindTermsAndConditionsCoalitionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsCoalitionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsCoalitionActivitySubcomponent.Factory builder);

  /**
   * No modules are installed, so the activity's injected members must be satisfiable from the
   * parent component, or the Dagger build fails.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsCoalitionActivitySubcomponent extends AndroidInjector<TermsAndConditionsCoalitionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsCoalitionActivity> {}
  }
}
