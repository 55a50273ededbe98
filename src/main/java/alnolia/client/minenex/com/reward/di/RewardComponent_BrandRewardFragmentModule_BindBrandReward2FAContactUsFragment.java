/*
 * Makes BrandReward2FAContactUsFragment injectable through dagger.android by registering its
 * subcomponent factory in the class-keyed injector map.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandReward2FAContactUsFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAContactUsFragment.BrandReward2FAContactUsFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAContactUsFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandReward2FAContactUsFragment() {}

  /**
   * Map key is BrandReward2FAContactUsFragment.class; a duplicate of this key in one graph fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandReward2FAContactUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandReward2FAContactUsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BrandReward2FAContactUsFragmentSubcomponent extends AndroidInjector<BrandReward2FAContactUsFragment> {
    /**
     * create(fragment) receives the fragment, binds it as an instance in a fresh fragment-scoped
     * subcomponent and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandReward2FAContactUsFragment> {}
  }
}
