package alnolia.client.minenex.com.rateapp.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs;

/**
 * Builds RatePrefs by passing a SharedPreferences taken from its provider into
 * RateAppModule.provideRatePrefs. get() fetches the preferences on every call and delegates to the
 * static helper, which checks the module's result.
 */
public final class RateAppModule_ProvideRatePrefsFactory implements Factory<RatePrefs> {
  private final RateAppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public RateAppModule_ProvideRatePrefsFactory(RateAppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RatePrefs get() {
    return provideRatePrefs(module, prefsProvider.get());
  }

  public static RateAppModule_ProvideRatePrefsFactory create(RateAppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new RateAppModule_ProvideRatePrefsFactory(module, prefsProvider);
  }

  public static RatePrefs provideRatePrefs(RateAppModule instance, SharedPreferences prefs) {
    // The binding is not marked nullable, so a null from the module throws a NullPointerException
    // with this message and never reaches dependants.
    return Preconditions.checkNotNull(instance.provideRatePrefs(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
