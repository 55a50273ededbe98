/*
 * Supplies an ImageStorage by passing the Application from appProvider to
 * CoreModule.providesImageStorage and rejecting a null result. Each get() repeats the provider
 * lookup and the module call, because no instance is kept here.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.ImageStorage;

public final class CoreModule_ProvidesImageStorageFactory implements Factory<ImageStorage> {
  private final CoreModule module;

  private final Provider<Application> appProvider;

  public CoreModule_ProvidesImageStorageFactory(CoreModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageStorage get() {
    return providesImageStorage(module, appProvider.get());
  }

  public static CoreModule_ProvidesImageStorageFactory create(CoreModule module,
      Provider<Application> appProvider) {
    return new CoreModule_ProvidesImageStorageFactory(module, appProvider);
  }

  public static ImageStorage providesImageStorage(CoreModule instance, Application app) {
    // Preconditions.checkNotNull throws a NullPointerException with this text if the module
    // returns null, so consumers never see a null ImageStorage.
    return Preconditions.checkNotNull(instance.providesImageStorage(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
