/*
 * Builds CategoriesAdapter instances for Dagger. On every get call it asks the click-listener
 * Provider and the image-loader Provider for a value and passes both to the adapter's constructor
 * through newInstance. Each get therefore yields a new adapter.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class CategoriesAdapter_Factory implements Factory<CategoriesAdapter> {
    private final Provider<NectarImageLoader> imageLoaderProvider;
    private final Provider<CategoriesAdapter.OnItemClickListener> listenerProvider;

    public CategoriesAdapter_Factory(Provider<CategoriesAdapter.OnItemClickListener> listenerProvider, Provider<NectarImageLoader> imageLoaderProvider) {
        this.listenerProvider = listenerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public CategoriesAdapter get() {
        return newInstance(this.listenerProvider.get(), this.imageLoaderProvider.get());
    }

    public static CategoriesAdapter_Factory create(Provider<CategoriesAdapter.OnItemClickListener> listenerProvider, Provider<NectarImageLoader> imageLoaderProvider) {
        return new CategoriesAdapter_Factory(listenerProvider, imageLoaderProvider);
    }

    /**
     * Static so a caller that already holds both dependencies can build an adapter without
     * Providers. The argument order matches the adapter constructor, listener first.
     */
    public static CategoriesAdapter newInstance(CategoriesAdapter.OnItemClickListener listener, NectarImageLoader imageLoader) {
        return new CategoriesAdapter(listener, imageLoader);
    }
}
