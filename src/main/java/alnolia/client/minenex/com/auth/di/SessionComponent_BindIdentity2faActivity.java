/*
 * Registers how Identity2faActivity is injected. The subcomponent's factory goes into the Android
 * injector map under the activity's class, and the dispatching injector looks it up by that class
 * whenever the activity is injected.
 */
package alnolia.client.minenex.com.auth.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * Binds the activity's injector factory into the dagger-android injector map.
 */
@dagger.Module(subcomponents = SessionComponent_BindIdentity2faActivity.Identity2faActivitySubcomponent.class)
public abstract class SessionComponent_BindIdentity2faActivity {
  /**
   * The module holds only an abstract binding, so the private constructor stops anything from
   * creating it.
   */
  private SessionComponent_BindIdentity2faActivity() {}

  @Binds
  @IntoMap
  @ClassKey(Identity2faActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Identity2faActivitySubcomponent.Factory builder);

  /**
   * With the activity scope, scoped bindings in this subcomponent share the lifetime of one
   * subcomponent instance.
   */
  @Subcomponent
  @ActivityScope
  public interface Identity2faActivitySubcomponent extends AndroidInjector<Identity2faActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Identity2faActivity> {}
  }
}
