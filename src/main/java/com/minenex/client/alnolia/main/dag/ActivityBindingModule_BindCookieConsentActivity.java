package com.minenex.client.alnolia.main.dag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.CookieConsentActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This is a Dagger module. We use this to bind our Activity class names to Subcomponents.
 * By doing so, we will be able to use Dependency Injection on their members.
 */
@Module(
        subcomponents = {
            ActivityBindingModule_BindCookieConsentActivity.CookieConsentActivitySubcomponent.class
        })
public abstract class ActivityBindingModule_BindCookieConsentActivity {

  /**
   * This tells Dagger that {@link CookieConsentActivity} uses the subcomponent {@link
   * CookieConsentActivitySubcomponent} to inject its members.
   */
  @Binds
  @IntoMap
  @ClassKey(CookieConsentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookieConsentActivitySubcomponent.Factory builder);

  /** This defines a subcomponent which will be used to inject members into CookieConsentActivity. */
  @ActivityScope
  @Subcomponent
  public interface CookieConsentActivitySubcomponent
      extends AndroidInjector<CookieConsentActivity> {
    /** This tells Dagger that CookieConsentActivity uses the CookieConsentActivitySubcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookieConsentActivity> {}
  }

  // Dagger reads this module only for its annotations and never creates an instance of it. The
  // private constructor keeps anyone from constructing it. The binding above has no body because
  // Dagger supplies the factory behind it.
  private ActivityBindingModule_BindCookieConsentActivity() {}
}
