/*
 * Makes BrandDonationSuccessFragment injectable through dagger.android: its subcomponent factory
 * goes into the class-keyed injector map, and injecting such a fragment creates one
 * fragment-scoped subcomponent for it.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandDonationSuccessFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandDonationSuccessFragment.BrandDonationSuccessFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandDonationSuccessFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandDonationSuccessFragment() {}

  /**
   * Binds the factory under BrandDonationSuccessFragment.class; dagger.android picks the entry by
   * the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandDonationSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandDonationSuccessFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only the fragment itself and parent bindings are injectable here.
   */
  @Subcomponent
  @FragmentScope
  public interface BrandDonationSuccessFragmentSubcomponent extends AndroidInjector<BrandDonationSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandDonationSuccessFragment> {}
  }
}
