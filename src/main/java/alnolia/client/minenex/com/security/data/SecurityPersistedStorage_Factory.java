/*
 * Dagger factory that builds a SecurityPersistedStorage from a SharedPreferences provider. get
 * asks the provider for preferences and passes them to newInstance, so each call constructs a new
 * storage object. The static create and newInstance do the same work without needing an existing
 * factory.
 */
package alnolia.client.minenex.com.security.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityPersistedStorage_Factory implements Factory<SecurityPersistedStorage> {
    private final Provider<SharedPreferences> prefsProvider;

    public SecurityPersistedStorage_Factory(Provider<SharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    public static SecurityPersistedStorage_Factory create(Provider<SharedPreferences> provider) {
        return new SecurityPersistedStorage_Factory(provider);
    }

    public static SecurityPersistedStorage newInstance(SharedPreferences sharedPreferences) {
        return new SecurityPersistedStorage(sharedPreferences);
    }

    @Override
    public SecurityPersistedStorage get() {
        // The provider is queried on every call, so whatever it returns at that moment is what the
        // new storage gets.
        return newInstance(this.prefsProvider.get());
    }
}
