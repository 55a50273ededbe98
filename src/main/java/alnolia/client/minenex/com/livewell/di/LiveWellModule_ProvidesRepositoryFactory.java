/*
 * Adapts LiveWellModule.providesRepository into a Dagger Factory for LiveWellData: create wraps a
 * module, and get() forwards to the static providesRepository, which asks the module once per
 * request and null-checks the result.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.livewell.data.LiveWellData;

public final class LiveWellModule_ProvidesRepositoryFactory implements Factory<LiveWellData> {
  private final LiveWellModule module;

  public LiveWellModule_ProvidesRepositoryFactory(LiveWellModule module) {
    this.module = module;
  }

  @Override
  public LiveWellData get() {
    return providesRepository(module);
  }

  public static LiveWellModule_ProvidesRepositoryFactory create(LiveWellModule module) {
    return new LiveWellModule_ProvidesRepositoryFactory(module);
  }

  public static LiveWellData providesRepository(LiveWellModule instance) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting the null.
    return Preconditions.checkNotNull(instance.providesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
