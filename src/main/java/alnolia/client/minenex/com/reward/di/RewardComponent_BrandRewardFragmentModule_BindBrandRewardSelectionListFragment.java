/*
 * Makes BrandRewardSelectionListFragment injectable through dagger.android and attaches
 * BrandRedemptionListOfferFragmentModule to its subcomponent, so that module's bindings, such as
 * the list item click listener, can take the fragment itself as input.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardSelectionListFragment;

@Module(
    subcomponents = RewardComponent_BrandRewardFragmentModule_BindBrandRewardSelectionListFragment.BrandRewardSelectionListFragmentSubcomponent.class
)
public abstract class RewardComponent_BrandRewardFragmentModule_BindBrandRewardSelectionListFragment {
  private RewardComponent_BrandRewardFragmentModule_BindBrandRewardSelectionListFragment() {}

  /**
   * Keyed by BrandRewardSelectionListFragment.class, the runtime class the injector matches.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandRewardSelectionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandRewardSelectionListFragmentSubcomponent.Factory builder);

  /**
   * The fragment passed to the factory is bound inside this subcomponent, and that binding
   * supplies the fragment provider used by the module's adapter binding.
   */
  @Subcomponent(
      modules = RewardComponent.BrandRewardFragmentModule.BrandRedemptionListOfferFragmentModule.class
  )
  @FragmentScope
  public interface BrandRewardSelectionListFragmentSubcomponent extends AndroidInjector<BrandRewardSelectionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandRewardSelectionListFragment> {}
  }
}
