/*
 * Supplies SharedPreferences by giving the Application from its Provider to
 * CoreModule.provideSharedPreference, with a null check on the result. The factory stores no
 * preferences object, so each get() fetches the Application and calls the module again.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideSharedPreferenceFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, applicationProvider.get());
  }

  public static CoreModule_ProvideSharedPreferenceFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(CoreModule instance,
      Application application) {
    // A null result is rejected with a NullPointerException and this message before any consumer
    // sees it. Being static, this method also serves callers that already hold an Application.
    return Preconditions.checkNotNull(instance.provideSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
