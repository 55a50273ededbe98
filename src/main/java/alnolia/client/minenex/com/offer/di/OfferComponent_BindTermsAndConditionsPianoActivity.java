/*
 * Binds the TermsAndConditionsPianoActivity subcomponent factory into the class-keyed map of
 * AndroidInjector factories. The activity is then injected through a subcomponent created for each
 * instance, which draws only on its parent component's bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity;

@Module(
    subcomponents = OfferComponent_BindTermsAndConditionsPianoActivity.TermsAndConditionsPianoActivitySubcomponent.class
)
public abstract class OfferComponent_BindTermsAndConditionsPianoActivity {
  private OfferComponent_BindTermsAndConditionsPianoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsPianoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsPianoActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsPianoActivitySubcomponent extends AndroidInjector<TermsAndConditionsPianoActivity> {
    /**
     * Declaring this nested Factory lets the module refer to it in the Binds method and gives
     * Dagger the create method that takes the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsPianoActivity> {}
  }
}
