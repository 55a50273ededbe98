/*
 * Builds ColorParser objects for Dagger from an Android Resources instance. get() asks the stored
 * provider for Resources and passes it to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.base.utils;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorParser_Factory implements Factory<ColorParser> {
  private final Provider<Resources> resourcesProvider;

  public ColorParser_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ColorParser get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Returns a new factory each time, because each factory holds its own provider.
   */
  public static ColorParser_Factory create(Provider<Resources> resourcesProvider) {
    return new ColorParser_Factory(resourcesProvider);
  }

  public static ColorParser newInstance(Resources resources) {
    return new ColorParser(resources);
  }
}
