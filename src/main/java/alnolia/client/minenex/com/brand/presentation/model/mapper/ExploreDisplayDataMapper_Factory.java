/*
 * Creates ExploreDisplayDataMapper instances from Android Resources obtained through a Provider.
 * get() resolves the Resources on each call and newInstance forwards them to the constructor, so
 * each mapper is bound to whatever Resources object the provider returned for that call.
 */
package alnolia.client.minenex.com.brand.presentation.model.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDisplayDataMapper_Factory implements Factory<ExploreDisplayDataMapper> {
  private final Provider<Resources> resourcesProvider;

  public ExploreDisplayDataMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExploreDisplayDataMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ExploreDisplayDataMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ExploreDisplayDataMapper_Factory(resourcesProvider);
  }

  public static ExploreDisplayDataMapper newInstance(Resources resources) {
    return new ExploreDisplayDataMapper(resources);
  }
}
