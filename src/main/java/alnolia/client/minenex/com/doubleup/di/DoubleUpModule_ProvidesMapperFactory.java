/*
 * Adapts DoubleUpModule's providesMapper method to the Factory interface, calling it on the stored
 * module each time get runs.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.doubleup.data.repository.database.mapper.DoubleUpEntityMapper;

public final class DoubleUpModule_ProvidesMapperFactory implements Factory<DoubleUpEntityMapper> {
  private final DoubleUpModule module;

  public DoubleUpModule_ProvidesMapperFactory(DoubleUpModule module) {
    this.module = module;
  }

  @Override
  public DoubleUpEntityMapper get() {
    return providesMapper(module);
  }

  public static DoubleUpModule_ProvidesMapperFactory create(DoubleUpModule module) {
    return new DoubleUpModule_ProvidesMapperFactory(module);
  }

  /**
   * Needs only the module instance; if providesMapper returns null, checkNotNull throws with the
   * message rather than passing null on.
   */
  public static DoubleUpEntityMapper providesMapper(DoubleUpModule instance) {
    return Preconditions.checkNotNull(instance.providesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
