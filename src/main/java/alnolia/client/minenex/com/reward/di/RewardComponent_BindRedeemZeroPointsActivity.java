/*
 * Lets dagger.android inject RedeemZeroPointsActivity. The module declares an activity-scoped
 * subcomponent with no modules of its own and binds its factory into the injector-factory map,
 * keyed by the activity class. An injection request for the activity resolves through that map
 * entry.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;

@dagger.Module(subcomponents = RewardComponent_BindRedeemZeroPointsActivity.RedeemZeroPointsActivitySubcomponent.class)
public abstract class RewardComponent_BindRedeemZeroPointsActivity {
  private RewardComponent_BindRedeemZeroPointsActivity() {}

  /**
   * The map key is RedeemZeroPointsActivity.class, and Dagger reports an error if another binding
   * uses the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(RedeemZeroPointsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemZeroPointsActivitySubcomponent.Factory builder);

  /**
   * No modules are installed, so everything injected must come from bindings visible in the
   * enclosing component.
   */
  @Subcomponent
  @ActivityScope
  public interface RedeemZeroPointsActivitySubcomponent extends AndroidInjector<RedeemZeroPointsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RedeemZeroPointsActivity> {}
  }
}
