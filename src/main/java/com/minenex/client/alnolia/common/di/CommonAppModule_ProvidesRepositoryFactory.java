/*
 * Hands the building of CommonRepository to CommonAppModule.providesRepository, giving it an
 * AppPrefs taken from the provider on each get() and rejecting a null result. The module is held
 * directly rather than through a provider, so every repository comes from the same module object.
 */
package com.minenex.client.alnolia.common.di;

import com.minenex.client.alnolia.common.data.repository.CommonRepository;
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvidesRepositoryFactory implements Factory<CommonRepository> {
  private final CommonAppModule module;

  private final Provider<AppPrefs> prefsProvider;

  public CommonAppModule_ProvidesRepositoryFactory(CommonAppModule module,
      Provider<AppPrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CommonRepository get() {
    return providesRepository(module, prefsProvider.get());
  }

  public static CommonAppModule_ProvidesRepositoryFactory create(CommonAppModule module,
      Provider<AppPrefs> prefsProvider) {
    return new CommonAppModule_ProvidesRepositoryFactory(module, prefsProvider);
  }

  public static CommonRepository providesRepository(CommonAppModule instance, AppPrefs prefs) {
    // A null from the module method becomes a NullPointerException with this message here, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.providesRepository(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
