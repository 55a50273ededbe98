/*
 * Registers an injector factory for OfferRewardSelectionListFragment in the class-keyed
 * AndroidInjector factory map. Unlike a bare subcomponent, this one installs
 * UnsavedRewardRedemptionListOfferFragmentModule, so bindings that module declares are available
 * only while injecting this fragment. dagger-android reaches the factory by the fragment's class,
 * then creates the injector with the fragment instance.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardSelectionListFragment;

/**
 * A module to wire the feature's sub-components.
 */
@dagger.Module(subcomponents = RewardComponent_OfferRewardFragmentModule_BindUnsavedRewardRedemptionListOfferFragment.OfferRewardSelectionListFragmentSubcomponent.class)
public abstract class RewardComponent_OfferRewardFragmentModule_BindUnsavedRewardRedemptionListOfferFragment {
  /**
   * Never instantiated; the class exists only to carry the module annotation and the abstract
   * binding.
   */
  private RewardComponent_OfferRewardFragmentModule_BindUnsavedRewardRedemptionListOfferFragment() {}

  /**
   * Puts the subcomponent's Factory into the map under OfferRewardSelectionListFragment.class, so
   * a lookup by that class yields it.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferRewardSelectionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferRewardSelectionListFragmentSubcomponent.Factory builder);

  /**
   * The included module supplies the fragment's extra bindings, such as the list click listener,
   * and any FragmentScope binding in it is shared within one injection graph.
   */
  @Subcomponent(modules = RewardComponent.OfferRewardFragmentModule.UnsavedRewardRedemptionListOfferFragmentModule.class)
  @FragmentScope
  public interface OfferRewardSelectionListFragmentSubcomponent extends AndroidInjector<OfferRewardSelectionListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfferRewardSelectionListFragment> {}
  }
}
