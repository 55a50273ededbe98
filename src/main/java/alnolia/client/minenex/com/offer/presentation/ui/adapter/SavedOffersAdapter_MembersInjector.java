/*
 * Fills the fields of an already constructed SavedOffersAdapter that its constructor does not
 * receive. injectMembers first sets the scroll listener through the base-class injector, then
 * writes the adapter's imageLoader field. The static injectImageLoader is also called from
 * SavedOffersAdapter_Factory.get(), so both ways of building an adapter assign that field through
 * the same method.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;

public final class SavedOffersAdapter_MembersInjector implements MembersInjector<SavedOffersAdapter> {
  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public SavedOffersAdapter_MembersInjector(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SavedOffersAdapter> create(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new SavedOffersAdapter_MembersInjector(
        trackedOnScrolledListenerProvider, imageLoaderProvider);
  }

  /**
   * Reads each provider once per call; calling it again on the same adapter replaces both values.
   */
  @Override
  public void injectMembers(SavedOffersAdapter instance) {
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoader must be visible to this package; a null argument is
   * stored as it is.
   */
  public static void injectImageLoader(SavedOffersAdapter instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
