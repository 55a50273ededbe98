/*
 * Makes OfferDonationSuccessFragment injectable through dagger.android: its subcomponent factory
 * is placed in the class-keyed injector map, and injecting the fragment creates one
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
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferDonationSuccessFragment;

@Module(
    subcomponents = RewardComponent_OfferRewardFragmentModule_BindOfferDonationSuccessFragment.OfferDonationSuccessFragmentSubcomponent.class
)
public abstract class RewardComponent_OfferRewardFragmentModule_BindOfferDonationSuccessFragment {
  private RewardComponent_OfferRewardFragmentModule_BindOfferDonationSuccessFragment() {}

  /**
   * Entry key is OfferDonationSuccessFragment.class; two entries with one key in the same graph
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferDonationSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferDonationSuccessFragmentSubcomponent.Factory builder);

  /**
   * No modules, so only the fragment and parent bindings are injectable.
   */
  @Subcomponent
  @FragmentScope
  public interface OfferDonationSuccessFragmentSubcomponent extends AndroidInjector<OfferDonationSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferDonationSuccessFragment> {}
  }
}
