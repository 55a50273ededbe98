/*
 * Registers an injector factory for OfferRewardCheckOutFragment in the class-keyed map of
 * AndroidInjector factories. The module names the subcomponent so it joins the parent graph, and
 * the abstract binding exposes that subcomponent's factory under the fragment's class key, which
 * dagger-android looks up when the fragment asks to be injected.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardCheckOutFragment;

/**
 * A module to wire the feature's sub-components.
 */
@dagger.Module(subcomponents = RewardComponent_OfferRewardFragmentModule_BindRewardVoucherSummaryFragment.OfferRewardCheckOutFragmentSubcomponent.class)
public abstract class RewardComponent_OfferRewardFragmentModule_BindRewardVoucherSummaryFragment {
  /**
   * The module is read only through its annotations and abstract binding, so it is never
   * instantiated.
   */
  private RewardComponent_OfferRewardFragmentModule_BindRewardVoucherSummaryFragment() {}

  /**
   * Binds the subcomponent's Factory as the map value for key OfferRewardCheckOutFragment.class,
   * with no provider method.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferRewardCheckOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferRewardCheckOutFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment's fields can only be filled from parent-graph bindings and
   * the fragment instance passed to the factory; FragmentScope bindings last as long as this
   * subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface OfferRewardCheckOutFragmentSubcomponent extends AndroidInjector<OfferRewardCheckOutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfferRewardCheckOutFragment> {}
  }
}
