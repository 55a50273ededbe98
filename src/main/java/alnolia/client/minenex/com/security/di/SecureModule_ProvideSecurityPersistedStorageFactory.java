/*
 * Adapts SecureModule's provideSecurityPersistedStorage method to Dagger's Factory interface. On
 * each get() call it turns the SharedPreferences from the held provider into a
 * SecurityPersistedStorage.
 */
package alnolia.client.minenex.com.security.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.data.SecurityPersistedStorage;

public final class SecureModule_ProvideSecurityPersistedStorageFactory implements Factory<SecurityPersistedStorage> {
  /**
   * The module is held as an object, not through a provider, because the provides method is
   * invoked on this exact SecureModule instance.
   */
  private final SecureModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public SecureModule_ProvideSecurityPersistedStorageFactory(SecureModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SecurityPersistedStorage get() {
    return provideSecurityPersistedStorage(module, prefsProvider.get());
  }

  public static SecureModule_ProvideSecurityPersistedStorageFactory create(SecureModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new SecureModule_ProvideSecurityPersistedStorageFactory(module, prefsProvider);
  }

  public static SecurityPersistedStorage provideSecurityPersistedStorage(SecureModule instance,
      SharedPreferences prefs) {
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message, so dependents never receive a null storage.
    return Preconditions.checkNotNull(instance.provideSecurityPersistedStorage(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
