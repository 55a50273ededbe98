/*
 * Adapts DoubleUpModule's provideDoubleUpMapper method to the Factory interface. get fetches the
 * Application from its provider and passes it, together with the stored module, to the static
 * helper, which calls the module method and rejects a null result.
 */
package alnolia.client.minenex.com.doubleup.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.DoubleUpMapper;

public final class DoubleUpModule_ProvideDoubleUpMapperFactory implements Factory<DoubleUpMapper> {
  private final DoubleUpModule module;

  private final Provider<Application> applicationProvider;

  public DoubleUpModule_ProvideDoubleUpMapperFactory(DoubleUpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DoubleUpMapper get() {
    return provideDoubleUpMapper(module, applicationProvider.get());
  }

  public static DoubleUpModule_ProvideDoubleUpMapperFactory create(DoubleUpModule module,
      Provider<Application> applicationProvider) {
    return new DoubleUpModule_ProvideDoubleUpMapperFactory(module, applicationProvider);
  }

  /**
   * The Application is handed over as the module method's context argument; a null mapper from the
   * module makes checkNotNull throw a NullPointerException with the given message instead of being
   * injected.
   */
  public static DoubleUpMapper provideDoubleUpMapper(DoubleUpModule instance, Application context) {
    return Preconditions.checkNotNull(instance.provideDoubleUpMapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
