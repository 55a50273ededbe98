/*
 * Supplies a ConnectivityManager by passing the Application from appProvider to
 * CoreModule.providesConnectivityManager and rejecting null. The factory holds no instance, so
 * each get() reads the provider and calls the module again.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CoreModule module;

  private final Provider<Application> appProvider;

  public CoreModule_ProvidesConnectivityManagerFactory(CoreModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module, appProvider.get());
  }

  public static CoreModule_ProvidesConnectivityManagerFactory create(CoreModule module,
      Provider<Application> appProvider) {
    return new CoreModule_ProvidesConnectivityManagerFactory(module, appProvider);
  }

  public static ConnectivityManager providesConnectivityManager(CoreModule instance,
      Application app) {
    // Static so the module can be called with an Application already in hand. A null return throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesConnectivityManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
