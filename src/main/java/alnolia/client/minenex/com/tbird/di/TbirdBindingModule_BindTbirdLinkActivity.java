/*
 * Adds an activity-scoped subcomponent factory for TbirdLinkActivity to Dagger's class-keyed map
 * of AndroidInjector factories.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdLinkActivity;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindTbirdLinkActivity.TbirdLinkActivitySubcomponent.class
)
public abstract class TbirdBindingModule_BindTbirdLinkActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private TbirdBindingModule_BindTbirdLinkActivity() {}

  /**
   * Keyed by TbirdLinkActivity.class, so injection for that activity resolves here.
   */
  @Binds
  @IntoMap
  @ClassKey(TbirdLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TbirdLinkActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the activity's dependencies come from parent-component bindings plus
   * the activity instance itself.
   */
  @Subcomponent
  @ActivityScope
  public interface TbirdLinkActivitySubcomponent extends AndroidInjector<TbirdLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TbirdLinkActivity> {}
  }
}
