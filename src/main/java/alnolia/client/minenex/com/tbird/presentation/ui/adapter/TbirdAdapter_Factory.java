/*
 * Builds TbirdAdapter objects from an image loader and an item click listener, each obtained from
 * its own provider. get calls both providers on every call and passes the values to newInstance,
 * which calls the TbirdAdapter constructor. create only wraps the providers and builds nothing.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class TbirdAdapter_Factory implements Factory<TbirdAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Typed by the nested TbirdAdapter.TBirdClickListener; get is called on it once for each adapter
   * built.
   */
  private final Provider<TbirdAdapter.TBirdClickListener> itemClickListenerProvider;

  public TbirdAdapter_Factory(
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<TbirdAdapter.TBirdClickListener> itemClickListenerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public TbirdAdapter get() {
    return newInstance(imageLoaderProvider.get(), itemClickListenerProvider.get());
  }

  public static TbirdAdapter_Factory create(
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<TbirdAdapter.TBirdClickListener> itemClickListenerProvider) {
    return new TbirdAdapter_Factory(imageLoaderProvider, itemClickListenerProvider);
  }

  public static TbirdAdapter newInstance(
      NectarImageLoader imageLoader, TbirdAdapter.TBirdClickListener itemClickListener) {
    return new TbirdAdapter(imageLoader, itemClickListener);
  }
}
