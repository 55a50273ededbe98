/*
 * Sets CategoryAdapter's image loader field on an adapter that already exists. injectMembers draws
 * the value from its provider on every call. The static injectImageLoader lets
 * CategoryAdapter_Factory pass in a value it has already obtained.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class CategoryAdapter_MembersInjector implements MembersInjector<CategoryAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  public CategoryAdapter_MembersInjector(Provider<NectarImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CategoryAdapter> create(
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new CategoryAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CategoryAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      CategoryAdapter instance, NectarImageLoader imageLoader) {
    // The field is assigned directly, so it must stay visible to this package, and a second call
    // replaces the first value.
    instance.imageLoader = imageLoader;
  }
}
