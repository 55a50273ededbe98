/*
 * Builds BrandsAdapter objects. get() takes a click listener from one provider and passes it to
 * the constructor through newInstance. It then takes an image loader from the other provider and
 * writes it into the new adapter through BrandsAdapter_MembersInjector. Each get() call makes a
 * new adapter and asks each provider once.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class BrandsAdapter_Factory implements Factory<BrandsAdapter> {
  private final Provider<BrandsAdapter.OnItemClickListener> listenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public BrandsAdapter_Factory(
      Provider<BrandsAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BrandsAdapter get() {
    // The image loader is set only after the constructor returns, so BrandsAdapter's constructor
    // cannot use it when the adapter is built this way.
    BrandsAdapter instance = newInstance(listenerProvider.get());
    BrandsAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static BrandsAdapter_Factory create(
      Provider<BrandsAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new BrandsAdapter_Factory(listenerProvider, imageLoaderProvider);
  }

  /**
   * Proxies {@link alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter#BrandsAdapter(alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter.OnItemClickListener)}
   */
  public static BrandsAdapter newInstance(BrandsAdapter.OnItemClickListener listener) {
    return new BrandsAdapter(listener);
  }
}
