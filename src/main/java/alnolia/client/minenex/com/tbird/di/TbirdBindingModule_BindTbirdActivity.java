/*
 * Adds an activity-scoped subcomponent factory for TbirdActivity to Dagger's class-keyed map of
 * AndroidInjector factories. Injecting the activity builds the subcomponent with
 * TbirdBindingModule.TbirdActivityModule installed.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdActivity;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindTbirdActivity.TbirdActivitySubcomponent.class
)
public abstract class TbirdBindingModule_BindTbirdActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private TbirdBindingModule_BindTbirdActivity() {}

  /**
   * TbirdActivity.class is the key that injection uses to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TbirdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TbirdActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TbirdBindingModule.TbirdActivityModule.class)
  @ActivityScope
  public interface TbirdActivitySubcomponent extends AndroidInjector<TbirdActivity> {
    /**
     * create(activity) binds the activity instance inside the subcomponent for the module to use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TbirdActivity> {}
  }
}
