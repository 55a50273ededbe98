/*
 * Supplies AppPrefs by passing the SharedPreferences from its provider to
 * CommonAppModule.provideAppPrefs on each get call, and turns a null result into an immediate
 * NullPointerException.
 */
package com.minenex.client.alnolia.common.di;

import android.content.SharedPreferences;

import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final CommonAppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public CommonAppModule_ProvideAppPrefsFactory(
      CommonAppModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppPrefs get() {
    // The SharedPreferences is looked up again on every call; this factory caches nothing itself.
    return provideAppPrefs(module, prefsProvider.get());
  }

  public static CommonAppModule_ProvideAppPrefsFactory create(
      CommonAppModule module, Provider<SharedPreferences> prefsProvider) {
    return new CommonAppModule_ProvideAppPrefsFactory(module, prefsProvider);
  }

  public static AppPrefs provideAppPrefs(CommonAppModule instance, SharedPreferences prefs) {
    // The null check enforces that the module method is not nullable, so consumers never receive a
    // null AppPrefs.
    return Preconditions.checkNotNull(
        instance.provideAppPrefs(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
