/*
 * Supplies Android Resources by passing the Application from its Provider to
 * CoreModule.provideResources, with a null check on the result. Nothing is cached, so each get()
 * re-reads the provider and re-runs the module method.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideResourcesFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static CoreModule_ProvideResourcesFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(CoreModule instance, Application application) {
    // Throws a NullPointerException with this message when the module returns null, so a missing
    // Resources is caught here rather than at first use.
    return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
