/*
 * Builds a SavedOffersAdapter whenever get() is called. It first calls the two-argument
 * constructor with the click listener and the seen-event listener. It then sets the scroll
 * listener through TrackedRecyclerViewAdapter_MembersInjector and the image loader through
 * SavedOffersAdapter_MembersInjector. The four providers are stored when the factory is built and
 * each is asked for a value on every get() call, so whether two adapters share a dependency is
 * decided by those providers, not here.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class SavedOffersAdapter_Factory implements Factory<SavedOffersAdapter> {
  /**
   * The first two providers supply constructor arguments; the last two supply fields that are set
   * after the constructor returns.
   */
  private final Provider<SavedOffersAdapter.OnItemClickListener> listenerProvider;

  private final Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider;

  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public SavedOffersAdapter_Factory(
      Provider<SavedOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.trackerListenerSeenProvider = trackerListenerSeenProvider;
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SavedOffersAdapter get() {
    // The adapter is constructed before any field is assigned, so the constructor cannot rely on
    // the scroll listener or the image loader yet.
    SavedOffersAdapter instance =
        newInstance(listenerProvider.get(), trackerListenerSeenProvider.get());
    // The base-class scroll listener is set before the adapter's own image loader, the same order
    // that injectMembers uses in SavedOffersAdapter_MembersInjector.
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    SavedOffersAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is read until get() is called.
   */
  public static SavedOffersAdapter_Factory create(
      Provider<SavedOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new SavedOffersAdapter_Factory(
        listenerProvider,
        trackerListenerSeenProvider,
        trackedOnScrolledListenerProvider,
        imageLoaderProvider);
  }

  /**
   * Builds the adapter without setting any injected field, so a caller that uses this directly
   * must also set the scroll listener and the image loader.
   */
  public static SavedOffersAdapter newInstance(
      SavedOffersAdapter.OnItemClickListener listener,
      TrackedViewHolderExtension.TrackingSeenEventListener trackerListenerSeen) {
    return new SavedOffersAdapter(listener, trackerListenerSeen);
  }
}
