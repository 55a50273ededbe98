/*
 * Makes BrandRewardSuccessFragment injectable through dagger.android by putting its subcomponent
 * factory into the class-keyed injector map.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardSuccessFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandRewardSuccessFragment.BrandRewardSuccessFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandRewardSuccessFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandRewardSuccessFragment() {}

  /**
   * The key is BrandRewardSuccessFragment.class; a duplicate key in one graph fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandRewardSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandRewardSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BrandRewardSuccessFragmentSubcomponent extends AndroidInjector<BrandRewardSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandRewardSuccessFragment> {}
  }
}
