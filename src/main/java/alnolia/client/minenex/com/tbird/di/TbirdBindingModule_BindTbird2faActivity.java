/*
 * Adds an activity-scoped subcomponent factory for Tbird2faActivity to Dagger's class-keyed map of
 * AndroidInjector factories. Injecting that activity creates the subcomponent with
 * TbirdBindingModule.Tbird2faActivityModule installed.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity;

@dagger.Module(
    subcomponents = TbirdBindingModule_BindTbird2faActivity.Tbird2faActivitySubcomponent.class
)
public abstract class TbirdBindingModule_BindTbird2faActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private TbirdBindingModule_BindTbird2faActivity() {}

  /**
   * The class key ties lookups for Tbird2faActivity to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(Tbird2faActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Tbird2faActivitySubcomponent.Factory builder);

  /**
   * ActivityScope makes scoped bindings in the installed module live once per subcomponent,
   * meaning once per injected activity.
   */
  @Subcomponent(modules = TbirdBindingModule.Tbird2faActivityModule.class)
  @ActivityScope
  public interface Tbird2faActivitySubcomponent extends AndroidInjector<Tbird2faActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Tbird2faActivity> {}
  }
}
