/*
 * Builds a SavedVoucherListAdapter by passing the click listener to its constructor and then
 * assigning the image loader field through SavedVoucherListAdapter_MembersInjector. Both values
 * are drawn from their Providers only when get() is called, not when the factory is created.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class SavedVoucherListAdapter_Factory implements Factory<SavedVoucherListAdapter> {
  private final Provider<SavedVoucherListAdapter.OnItemClickListener> listenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public SavedVoucherListAdapter_Factory(Provider<SavedVoucherListAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SavedVoucherListAdapter get() {
    // The image loader is assigned after the constructor returns, so the adapter's constructor
    // cannot rely on it.
    SavedVoucherListAdapter instance = newInstance(listenerProvider.get());
    SavedVoucherListAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SavedVoucherListAdapter_Factory create(
      Provider<SavedVoucherListAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new SavedVoucherListAdapter_Factory(listenerProvider, imageLoaderProvider);
  }

  /**
   * Constructs the adapter without field injection, so imageLoader stays unassigned unless the
   * caller sets it.
   */
  public static SavedVoucherListAdapter newInstance(SavedVoucherListAdapter.OnItemClickListener listener) {
    return new SavedVoucherListAdapter(listener);
  }
}
