/*
 * Makes OfferReward2FAFragment injectable through dagger.android: the subcomponent factory is
 * stored in the class-keyed injector map under OfferReward2FAFragment.class.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferReward2FAFragment;

@Module(
    subcomponents = RewardComponent_OfferRewardFragmentModule_BindRewardTwoFactorAuthenticationFragment.OfferReward2FAFragmentSubcomponent.class
)
public abstract class RewardComponent_OfferRewardFragmentModule_BindRewardTwoFactorAuthenticationFragment {
  private RewardComponent_OfferRewardFragmentModule_BindRewardTwoFactorAuthenticationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OfferReward2FAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferReward2FAFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface OfferReward2FAFragmentSubcomponent extends AndroidInjector<OfferReward2FAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferReward2FAFragment> {}
  }
}
