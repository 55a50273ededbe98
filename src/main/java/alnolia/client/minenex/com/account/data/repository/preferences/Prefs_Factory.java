package alnolia.client.minenex.com.account.data.repository.preferences;

import android.content.SharedPreferences;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;

/**
 * Wraps the SharedPreferences source. get() returns a new Prefs on every call, and nothing is
 * cached here.
 */
public final class Prefs_Factory implements c {
  private final a<SharedPreferences> prefsProvider;

  public Prefs_Factory(a<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static Prefs_Factory create(a<SharedPreferences> prefsProvider) {
    return new Prefs_Factory(prefsProvider);
  }

  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }

  @Override
  public Prefs get() {
    return newInstance(prefsProvider.get());
  }
}
