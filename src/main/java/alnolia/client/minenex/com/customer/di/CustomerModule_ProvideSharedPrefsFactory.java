/*
 * Produces a Prefs by handing a SharedPreferences from its provider to
 * CustomerModule.provideSharedPrefs and rejecting null results; the module method, not this class,
 * decides how Prefs is built.
 */
package alnolia.client.minenex.com.customer.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.preferences.Prefs;

public final class CustomerModule_ProvideSharedPrefsFactory implements Factory<Prefs> {
  private final CustomerModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public CustomerModule_ProvideSharedPrefsFactory(CustomerModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The SharedPreferences provider is queried on every call, and nothing is cached here.
   */
  @Override
  public Prefs get() {
    return provideSharedPrefs(module, prefsProvider.get());
  }

  public static CustomerModule_ProvideSharedPrefsFactory create(CustomerModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new CustomerModule_ProvideSharedPrefsFactory(module, prefsProvider);
  }

  /**
   * A null from the module throws a NullPointerException carrying the message below.
   */
  public static Prefs provideSharedPrefs(CustomerModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideSharedPrefs(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
