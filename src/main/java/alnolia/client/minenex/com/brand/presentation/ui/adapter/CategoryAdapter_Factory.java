/*
 * Creates CategoryAdapter objects. get() takes a click listener from listenerProvider and passes
 * it to the constructor through newInstance. It then sets the image loader through
 * CategoryAdapter_MembersInjector. newInstance alone returns an adapter with no image loader set,
 * so a caller using it directly must inject that field itself.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
  private final Provider<CategoryAdapter.OnItemClickListener> listenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public CategoryAdapter_Factory(
      Provider<CategoryAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CategoryAdapter get() {
    CategoryAdapter instance = newInstance(listenerProvider.get());
    // This runs after construction, so CategoryAdapter's constructor sees no image loader. Each
    // get() asks both providers once and returns a new adapter.
    CategoryAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static CategoryAdapter_Factory create(
      Provider<CategoryAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new CategoryAdapter_Factory(listenerProvider, imageLoaderProvider);
  }

  /**
   * Proxies {@link alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryAdapter#CategoryAdapter(alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryAdapter.OnItemClickListener)}
   */
  public static CategoryAdapter newInstance(CategoryAdapter.OnItemClickListener listener) {
    return new CategoryAdapter(listener);
  }
}
