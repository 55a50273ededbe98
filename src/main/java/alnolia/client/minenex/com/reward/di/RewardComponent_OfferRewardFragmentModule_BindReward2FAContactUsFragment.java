/*
 * Makes OfferReward2FAContactUsFragment injectable through dagger.android by registering its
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
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferReward2FAContactUsFragment;

@Module(
    subcomponents = RewardComponent_OfferRewardFragmentModule_BindReward2FAContactUsFragment.OfferReward2FAContactUsFragmentSubcomponent.class
)
public abstract class RewardComponent_OfferRewardFragmentModule_BindReward2FAContactUsFragment {
  private RewardComponent_OfferRewardFragmentModule_BindReward2FAContactUsFragment() {}

  /**
   * The key is OfferReward2FAContactUsFragment.class, which is what the injector matches against
   * the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferReward2FAContactUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferReward2FAContactUsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface OfferReward2FAContactUsFragmentSubcomponent extends AndroidInjector<OfferReward2FAContactUsFragment> {
    /**
     * create(fragment) binds the given fragment in a new fragment-scoped subcomponent and returns
     * the injector that fills its injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferReward2FAContactUsFragment> {}
  }
}
