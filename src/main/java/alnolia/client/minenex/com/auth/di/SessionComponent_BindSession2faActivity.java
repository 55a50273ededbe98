/*
 * Registers how Session2faActivity is injected. Dagger binds the subcomponent's factory into the
 * Android injector map, keyed by the activity class, and the dispatching injector retrieves it by
 * that key when the activity requests injection.
 */
package alnolia.client.minenex.com.auth.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * Binds the activity's injector factory into the dagger-android injector map.
 */
@dagger.Module(subcomponents = SessionComponent_BindSession2faActivity.Session2faActivitySubcomponent.class)
public abstract class SessionComponent_BindSession2faActivity {
  /**
   * The module has only an abstract binding, so the private constructor keeps anything from
   * creating an instance.
   */
  private SessionComponent_BindSession2faActivity() {}

  @Binds
  @IntoMap
  @ClassKey(Session2faActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Session2faActivitySubcomponent.Factory builder);

  /**
   * Under the activity scope, scoped bindings here live as long as one subcomponent instance.
   */
  @Subcomponent
  @ActivityScope
  public interface Session2faActivitySubcomponent extends AndroidInjector<Session2faActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Session2faActivity> {}
  }
}
