/*
 * Supplies LiveWellDisplayDataMapper, which takes no dependencies. One shared factory object
 * serves every caller, while each get() builds a new mapper.
 */
package alnolia.client.minenex.com.livewell.presentation.mapper;

import dagger.internal.Factory;

public final class LiveWellDisplayDataMapper_Factory implements Factory<LiveWellDisplayDataMapper> {
  @Override
  public LiveWellDisplayDataMapper get() {
    return newInstance();
  }

  public static LiveWellDisplayDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveWellDisplayDataMapper newInstance() {
    return new LiveWellDisplayDataMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LiveWellDisplayDataMapper_Factory INSTANCE = new LiveWellDisplayDataMapper_Factory();
  }
}
