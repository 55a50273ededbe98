/*
 * Lets dagger.android inject BrandRedeemActivity. The module declares an activity-scoped
 * subcomponent, and that subcomponent installs the brand-redeem activity module and the
 * brand-reward fragment module. Its factory goes into the injector-factory map under the
 * activity's class, so an injection request for BrandRedeemActivity finds it there.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity;

@dagger.Module(subcomponents = RewardComponent_BindBrandRedeemActivity.BrandRedeemActivitySubcomponent.class)
public abstract class RewardComponent_BindBrandRedeemActivity {
  private RewardComponent_BindBrandRedeemActivity() {}

  /**
   * Binding the factory into the class-keyed map is what makes the activity injectable. A
   * duplicate key for the same class fails the Dagger graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandRedeemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandRedeemActivitySubcomponent.Factory builder);

  /**
   * Bindings from the two installed modules exist only inside this subcomponent, together with
   * everything the parent exposes.
   */
  @Subcomponent(
      modules = {
          RewardComponent.BrandRedeemActivityModule.class,
          RewardComponent.BrandRewardFragmentModule.class
      }
  )
  @ActivityScope
  public interface BrandRedeemActivitySubcomponent extends AndroidInjector<BrandRedeemActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrandRedeemActivity> {}
  }
}
