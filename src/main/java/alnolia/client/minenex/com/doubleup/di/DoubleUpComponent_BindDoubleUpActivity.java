/*
 * Registers how DoubleUpActivity is injected: the module puts its subcomponent factory into
 * Dagger's class-keyed map of AndroidInjector factories, and each injection creates an
 * activity-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity;

@Module(subcomponents = DoubleUpComponent_BindDoubleUpActivity.DoubleUpActivitySubcomponent.class)
public abstract class DoubleUpComponent_BindDoubleUpActivity {
  /**
   * Private constructor: the class is never instantiated and serves only as a module description.
   */
  private DoubleUpComponent_BindDoubleUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DoubleUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs DoubleUpActivityModule and DoubleUpActivityFragmentsModule, so their
   * bindings resolve inside the activity's scope.
   */
  @ActivityScope
  @Subcomponent(modules = {DoubleUpComponent.DoubleUpActivityModule.class, DoubleUpComponent.DoubleUpActivityFragmentsModule.class})
  public interface DoubleUpActivitySubcomponent extends AndroidInjector<DoubleUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpActivity> {}
  }
}
