/*
 * Lets dagger.android inject CookieWebViewActivity by declaring a subcomponent scoped to one
 * activity and binding its factory into the multibound map of injector factories, keyed by the
 * activity's class, where the dispatching injector looks it up.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.brand.presentation.ui.CookieWebViewActivity;

@Module(
    subcomponents = BrandComponent_BindCookieWebViewActivity.CookieWebViewActivitySubcomponent.class
)
public abstract class BrandComponent_BindCookieWebViewActivity {
  /**
   * The private constructor keeps instances from being made, since the class only carries binding
   * declarations.
   */
  private BrandComponent_BindCookieWebViewActivity() {}

  /**
   * Binds rather than provides, so the subcomponent factory itself becomes the
   * AndroidInjector.Factory value stored under the CookieWebViewActivity class key.
   */
  @Binds
  @IntoMap
  @ClassKey(CookieWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookieWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CookieWebViewActivitySubcomponent extends AndroidInjector<CookieWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookieWebViewActivity> {}
  }
}
