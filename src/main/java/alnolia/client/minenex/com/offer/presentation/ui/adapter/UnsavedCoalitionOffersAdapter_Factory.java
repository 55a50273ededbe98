/*
 * Builds an UnsavedCoalitionOffersAdapter whenever get() is called. Unlike the other two adapter
 * factories here, it passes a NectarAbTest as a third constructor argument. get() constructs the
 * adapter from the click listener, the seen-event listener and the A/B test. It then sets the
 * scroll listener through TrackedRecyclerViewAdapter_MembersInjector and the image loader through
 * UnsavedCoalitionOffersAdapter_MembersInjector. Each provider is read once per get() call.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class UnsavedCoalitionOffersAdapter_Factory implements Factory<UnsavedCoalitionOffersAdapter> {
  private final Provider<UnsavedCoalitionOffersAdapter.OnItemClickListener> listenerProvider;

  private final Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider;

  /**
   * Used only as a constructor argument; this class never assigns the A/B test to a field.
   */
  private final Provider<NectarAbTest> abTestProvider;

  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public UnsavedCoalitionOffersAdapter_Factory(
      Provider<UnsavedCoalitionOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<NectarAbTest> abTestProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.trackerListenerSeenProvider = trackerListenerSeenProvider;
    this.abTestProvider = abTestProvider;
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UnsavedCoalitionOffersAdapter get() {
    // The three constructor values are fetched left to right before any field is assigned, so the
    // scroll listener and image loader are still unset while the constructor runs.
    UnsavedCoalitionOffersAdapter instance =
        newInstance(
            listenerProvider.get(), trackerListenerSeenProvider.get(), abTestProvider.get());
    // The base-class field is set first and the adapter's own image loader second, the same order
    // that injectMembers follows.
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    UnsavedCoalitionOffersAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without reading any of them.
   */
  public static UnsavedCoalitionOffersAdapter_Factory create(
      Provider<UnsavedCoalitionOffersAdapter.OnItemClickListener> listenerProvider,
      Provider<TrackedViewHolderExtension.TrackingSeenEventListener> trackerListenerSeenProvider,
      Provider<NectarAbTest> abTestProvider,
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new UnsavedCoalitionOffersAdapter_Factory(
        listenerProvider,
        trackerListenerSeenProvider,
        abTestProvider,
        trackedOnScrolledListenerProvider,
        imageLoaderProvider);
  }

  /**
   * Plain construction with no field assignment; a caller that uses this directly gets an adapter
   * whose scroll listener and image loader are still unset.
   */
  public static UnsavedCoalitionOffersAdapter newInstance(
      UnsavedCoalitionOffersAdapter.OnItemClickListener listener,
      TrackedViewHolderExtension.TrackingSeenEventListener trackerListenerSeen,
      NectarAbTest abTest) {
    return new UnsavedCoalitionOffersAdapter(listener, trackerListenerSeen, abTest);
  }
}
