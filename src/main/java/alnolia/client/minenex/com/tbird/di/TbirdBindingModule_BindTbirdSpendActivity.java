/*
 * Adds an activity-scoped subcomponent factory for TbirdSpendActivity to Dagger's class-keyed map
 * of AndroidInjector factories.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdSpendActivity;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindTbirdSpendActivity.TbirdSpendActivitySubcomponent.class
)
public abstract class TbirdBindingModule_BindTbirdSpendActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private TbirdBindingModule_BindTbirdSpendActivity() {}

  /**
   * Keyed by TbirdSpendActivity.class, so injection for that activity resolves here.
   */
  @Binds
  @IntoMap
  @ClassKey(TbirdSpendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TbirdSpendActivitySubcomponent.Factory builder);

  /**
   * No modules are installed, so injection relies only on parent-component bindings and the
   * activity instance bound by the factory.
   */
  @Subcomponent
  @ActivityScope
  public interface TbirdSpendActivitySubcomponent extends AndroidInjector<TbirdSpendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TbirdSpendActivity> {}
  }
}
