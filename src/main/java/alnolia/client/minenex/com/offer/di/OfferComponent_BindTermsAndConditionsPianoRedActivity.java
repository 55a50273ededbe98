/*
 * Registers TermsAndConditionsPianoRedActivity for member injection by putting the factory of its
 * subcomponent into the map of AndroidInjector factories keyed by that class. Each lookup creates
 * a subcomponent bound to the activity instance, with ActivityScope applied to scoped bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoRedActivity;

@Module(
    subcomponents = OfferComponent_BindTermsAndConditionsPianoRedActivity.TermsAndConditionsPianoRedActivitySubcomponent.class
)
public abstract class OfferComponent_BindTermsAndConditionsPianoRedActivity {
  /**
   * Private constructor, because Dagger only reads the abstract binding and subcomponent
   * declarations and never needs an instance.
   */
  private OfferComponent_BindTermsAndConditionsPianoRedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsPianoRedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsPianoRedActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsPianoRedActivitySubcomponent extends AndroidInjector<TermsAndConditionsPianoRedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsPianoRedActivity> {}
  }
}
