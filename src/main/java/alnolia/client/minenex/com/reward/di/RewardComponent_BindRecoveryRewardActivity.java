/*
 * Lets dagger.android inject RecoveryRewardActivity. The module declares an activity-scoped
 * subcomponent with no modules of its own. It puts the subcomponent's factory in the
 * injector-factory map under the activity's class, where the injection request looks it up.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity;

@dagger.Module(subcomponents = RewardComponent_BindRecoveryRewardActivity.RecoveryRewardActivitySubcomponent.class)
public abstract class RewardComponent_BindRecoveryRewardActivity {
  private RewardComponent_BindRecoveryRewardActivity() {}

  /**
   * Keyed by RecoveryRewardActivity.class, so a second entry for that class in one graph breaks
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecoveryRewardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoveryRewardActivitySubcomponent.Factory builder);

  /**
   * Without installed modules, the activity can use only bindings reachable from the enclosing
   * component.
   */
  @Subcomponent
  @ActivityScope
  public interface RecoveryRewardActivitySubcomponent extends AndroidInjector<RecoveryRewardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecoveryRewardActivity> {}
  }
}
