/*
 * Makes BrandRewardCheckOutFragment injectable through dagger.android: the subcomponent factory is
 * added to the class-keyed injector map under that fragment's class.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardCheckOutFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandVoucherSummaryFragment.BrandRewardCheckOutFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandVoucherSummaryFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandVoucherSummaryFragment() {}

  /**
   * The class key, not the method or module name, decides which fragment this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandRewardCheckOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandRewardCheckOutFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only the fragment and bindings from the parent graph are available
   * inside.
   */
  @Subcomponent
  @FragmentScope
  public interface BrandRewardCheckOutFragmentSubcomponent extends AndroidInjector<BrandRewardCheckOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandRewardCheckOutFragment> {}
  }
}
