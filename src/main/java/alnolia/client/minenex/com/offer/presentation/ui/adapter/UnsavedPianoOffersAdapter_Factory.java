/*
 * Builds an UnsavedPianoOffersAdapter in the same way as the saved-offers factory. get() passes
 * the click listener and the seen-event listener to the constructor. It then sets the scroll
 * listener through TrackedRecyclerViewAdapter_MembersInjector and the image loader through
 * UnsavedPianoOffersAdapter_MembersInjector. The providers are stored at construction and read
 * again on every get() call, so each provider decides whether adapters share an instance.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class UnsavedPianoOffersAdapter_Factory implements Factory<UnsavedPianoOffersAdapter> {
  /**
   * These two providers supply the constructor arguments; the last two supply fields that are set
   * after the constructor returns.
   */
  private final Provider<UnsavedPianoOffersAdapter.OnItemClickListener> listenerProvider;

  private final Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider;

  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public UnsavedPianoOffersAdapter_Factory(
      Provider<UnsavedPianoOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.trackerListenerSeenProvider = trackerListenerSeenProvider;
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UnsavedPianoOffersAdapter get() {
    // Constructing first means the constructor runs before the scroll listener and the image
    // loader are assigned.
    UnsavedPianoOffersAdapter instance =
        newInstance(listenerProvider.get(), trackerListenerSeenProvider.get());
    // The base-class member is set before the adapter's own image loader.
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    UnsavedPianoOffersAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static UnsavedPianoOffersAdapter_Factory create(
      Provider<UnsavedPianoOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new UnsavedPianoOffersAdapter_Factory(
        listenerProvider,
        trackerListenerSeenProvider,
        trackedOnScrolledListenerProvider,
        imageLoaderProvider);
  }

  /**
   * Skips field assignment, leaving the scroll listener and the image loader for the caller to
   * set.
   */
  public static UnsavedPianoOffersAdapter newInstance(
      UnsavedPianoOffersAdapter.OnItemClickListener listener,
      TrackedViewHolderExtension.TrackingSeenEventListener trackerListenerSeen) {
    return new UnsavedPianoOffersAdapter(listener, trackerListenerSeen);
  }
}
