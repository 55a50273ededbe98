/*
 * Lets dagger.android inject TermsAndConditionsOfferRewardActivity. The module declares an
 * activity-scoped subcomponent with no modules of its own. It binds the subcomponent's factory
 * into the injector-factory map, keyed by the activity class. The activity's injection request is
 * resolved through that entry.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity;

@dagger.Module(subcomponents = RewardComponent_BindTermsAndConditionsOfferRewardActivity.TermsAndConditionsOfferRewardActivitySubcomponent.class)
public abstract class RewardComponent_BindTermsAndConditionsOfferRewardActivity {
  private RewardComponent_BindTermsAndConditionsOfferRewardActivity() {}

  /**
   * The key must be unique, because two map bindings for
   * TermsAndConditionsOfferRewardActivity.class make the Dagger graph invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsOfferRewardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsOfferRewardActivitySubcomponent.Factory builder);

  /**
   * No modules are installed here, so the activity relies solely on bindings reachable from the
   * enclosing component.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsOfferRewardActivitySubcomponent extends AndroidInjector<TermsAndConditionsOfferRewardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsAndConditionsOfferRewardActivity> {}
  }
}
