/*
 * Makes OfferRewardSuccessFragment injectable through dagger.android by adding its subcomponent
 * factory to the class-keyed injector map.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardSuccessFragment;

@Module(
    subcomponents = RewardComponent_OfferRewardFragmentModule_BindRewardVoucherPostCheckoutFragment.OfferRewardSuccessFragmentSubcomponent.class
)
public abstract class RewardComponent_OfferRewardFragmentModule_BindRewardVoucherPostCheckoutFragment {
  private RewardComponent_OfferRewardFragmentModule_BindRewardVoucherPostCheckoutFragment() {}

  /**
   * Keyed by OfferRewardSuccessFragment.class, the class this factory serves; a duplicate of that
   * key in one graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferRewardSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferRewardSuccessFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only the fragment and parent-graph bindings can be injected.
   */
  @Subcomponent
  @FragmentScope
  public interface OfferRewardSuccessFragmentSubcomponent extends AndroidInjector<OfferRewardSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferRewardSuccessFragment> {}
  }
}
