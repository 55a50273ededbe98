/*
 * Makes BrandReward2FAFragment injectable through dagger.android: the subcomponent factory is
 * stored in the class-keyed injector map and used each time such a fragment is injected.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandReward2FAFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAFragment.BrandReward2FAFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrandReward2FAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandReward2FAFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BrandReward2FAFragmentSubcomponent extends AndroidInjector<BrandReward2FAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandReward2FAFragment> {}
  }
}
