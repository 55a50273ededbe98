/*
 * Fills BrandsAdapter's image loader field on an adapter that already exists. injectMembers takes
 * the value from the held provider. The static injectImageLoader takes a value the caller already
 * has, and BrandsAdapter_Factory uses it that way.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class BrandsAdapter_MembersInjector implements MembersInjector<BrandsAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  public BrandsAdapter_MembersInjector(Provider<NectarImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BrandsAdapter> create(
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new BrandsAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BrandsAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      BrandsAdapter instance, NectarImageLoader imageLoader) {
    // This writes the field directly, so imageLoader must be visible to this package, and any
    // value already there is replaced.
    instance.imageLoader = imageLoader;
  }
}
