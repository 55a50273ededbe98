/*
 * Supplies a HomeTabActivity by delegating to HomeActivityModule.provideHomeA with the current
 * HomeActivity. The get method reads the activity from its provider on each call and forwards it
 * to the static provideHomeA. That method calls the module instance and rejects a null result. The
 * module is stored directly rather than through a provider, so every call goes to the same module
 * object.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.home.dag.HomeComponentModule.HomeActivityModule;
import com.minenex.client.alnolia.home.ui.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.HomeTabActivity;

public final class HomeComponentModule_HomeActivityModule_ProvideHomeAFactory implements Factory<HomeTabActivity> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeComponentModule_HomeActivityModule_ProvideHomeAFactory(HomeActivityModule module,
      Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeTabActivity get() {
    return provideHomeA(module, activityProvider.get());
  }

  public static HomeComponentModule_HomeActivityModule_ProvideHomeAFactory create(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    return new HomeComponentModule_HomeActivityModule_ProvideHomeAFactory(module, activityProvider);
  }

  public static HomeTabActivity provideHomeA(HomeActivityModule instance,
      HomeActivity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. As a result, consumers of HomeTabActivity never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideHomeA(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
