/*
 * Makes TermsAndConditionsActivity injectable: the module binds its subcomponent factory into
 * Dagger's map of AndroidInjector factories keyed by class, and every injection of the activity
 * goes through a new subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions.TermsAndConditionsActivity;

@Module(subcomponents = DoubleUpComponent_BindTermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class)
public abstract class DoubleUpComponent_BindTermsAndConditionsActivity {
  private DoubleUpComponent_BindTermsAndConditionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}
