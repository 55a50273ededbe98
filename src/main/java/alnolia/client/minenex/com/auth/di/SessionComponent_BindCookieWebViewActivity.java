/*
 * Tells the Android injection machinery how to inject CookieWebViewActivity. Dagger puts the
 * subcomponent's factory into the injector map under the activity's class key, and the dispatching
 * injector finds that factory by class when the activity asks to be injected.
 */
package alnolia.client.minenex.com.auth.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * Binds the activity's injector factory into the dagger-android injector map.
 */
@dagger.Module(subcomponents = SessionComponent_BindCookieWebViewActivity.CookieWebViewActivitySubcomponent.class)
public abstract class SessionComponent_BindCookieWebViewActivity {
  /**
   * The module only declares an abstract binding, so the private constructor keeps anything from
   * creating an instance.
   */
  private SessionComponent_BindCookieWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CookieWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookieWebViewActivitySubcomponent.Factory builder);

  /**
   * Because of the activity scope, scoped bindings inside this subcomponent last for one
   * subcomponent instance.
   */
  @Subcomponent
  @ActivityScope
  public interface CookieWebViewActivitySubcomponent extends AndroidInjector<CookieWebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CookieWebViewActivity> {}
  }
}
