/*
 * Lets dagger.android inject OfferRedeemActivity. The module declares an activity-scoped
 * subcomponent that installs the offer-redeem activity module and the offer-reward fragment
 * module. Its factory is added to the injector-factory map under the activity's class, and the map
 * is where the activity's injection request is resolved.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity;

@dagger.Module(subcomponents = RewardComponent_BindOfferRedeemActivity.OfferRedeemActivitySubcomponent.class)
public abstract class RewardComponent_BindOfferRedeemActivity {
  private RewardComponent_BindOfferRedeemActivity() {}

  /**
   * The class key must be unique within the graph, because two bindings for OfferRedeemActivity
   * would make Dagger fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferRedeemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferRedeemActivitySubcomponent.Factory builder);

  /**
   * The two installed modules supply bindings that exist only in this activity's scope, on top of
   * the parent's bindings.
   */
  @Subcomponent(
      modules = {
          RewardComponent.OfferRedeemActivityModule.class,
          RewardComponent.OfferRewardFragmentModule.class
      }
  )
  @ActivityScope
  public interface OfferRedeemActivitySubcomponent extends AndroidInjector<OfferRedeemActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfferRedeemActivity> {}
  }
}
