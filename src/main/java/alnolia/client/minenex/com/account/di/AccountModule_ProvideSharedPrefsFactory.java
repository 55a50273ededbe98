/*
 * Supplies Prefs to the Dagger graph by taking a SharedPreferences instance from its provider and
 * handing it to AccountModule.provideSharedPrefs. Nothing is cached here: every get() reads the
 * provider again and runs the module method again.
 */
package alnolia.client.minenex.com.account.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;

public final class AccountModule_ProvideSharedPrefsFactory implements Factory<Prefs> {
  private final AccountModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AccountModule_ProvideSharedPrefsFactory(AccountModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Prefs get() {
    return provideSharedPrefs(module, prefsProvider.get());
  }

  public static AccountModule_ProvideSharedPrefsFactory create(AccountModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AccountModule_ProvideSharedPrefsFactory(module, prefsProvider);
  }

  public static Prefs provideSharedPrefs(AccountModule instance, SharedPreferences prefs) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get() never receive a null Prefs.
    return Preconditions.checkNotNull(instance.provideSharedPrefs(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
