/*
 * Registers ReadyToPlayActivity with Dagger Android by binding its subcomponent factory into the
 * class-keyed injector map. The activity-scoped subcomponent also installs
 * BonusComponent.ReadyToPlayActivityFragmentBinding, so fragment injectors declared there become
 * children of this activity's graph and can use its bindings.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity;

@Module(
    subcomponents = BonusComponent_BindReadyToPlayActivity.ReadyToPlayActivitySubcomponent.class
)
public abstract class BonusComponent_BindReadyToPlayActivity {
  private BonusComponent_BindReadyToPlayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReadyToPlayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadyToPlayActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here yield one object per subcomponent instance, that is, one per
   * injected activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = BonusComponent.ReadyToPlayActivityFragmentBinding.class
  )
  public interface ReadyToPlayActivitySubcomponent extends AndroidInjector<ReadyToPlayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadyToPlayActivity> {}
  }
}
