/*
 * Registers how GachaActivity gets its dependencies in Dagger Android. The module declares an
 * activity-scoped subcomponent and binds its factory into the map keyed by GachaActivity.class,
 * which a DispatchingAndroidInjector consults to find the injector for an activity.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;

@Module(
    subcomponents = BonusComponent_BindGachaActivity.GachaActivitySubcomponent.class
)
public abstract class BonusComponent_BindGachaActivity {
  /**
   * The private constructor keeps this abstract module from being subclassed.
   */
  private BonusComponent_BindGachaActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GachaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GachaActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface GachaActivitySubcomponent extends AndroidInjector<GachaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GachaActivity> {}
  }
}
