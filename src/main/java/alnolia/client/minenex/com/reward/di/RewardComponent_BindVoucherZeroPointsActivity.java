/*
 * Makes VoucherZeroPointsActivity injectable through dagger.android by adding its subcomponent
 * factory to the class-keyed injector map.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;

@Module(
    subcomponents = RewardComponent_BindVoucherZeroPointsActivity.VoucherZeroPointsActivitySubcomponent.class
)
public abstract class RewardComponent_BindVoucherZeroPointsActivity {
  private RewardComponent_BindVoucherZeroPointsActivity() {}

  /**
   * Keyed by VoucherZeroPointsActivity.class; the same key bound twice in one graph fails the
   * Dagger build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(VoucherZeroPointsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoucherZeroPointsActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so only the activity instance handed to the factory and bindings inherited
   * from the parent graph can be injected.
   */
  @Subcomponent
  @ActivityScope
  public interface VoucherZeroPointsActivitySubcomponent extends AndroidInjector<VoucherZeroPointsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoucherZeroPointsActivity> {}
  }
}
