/*
 * Sets the two dependencies of an existing UnsavedCoalitionOffersAdapter that its constructor does
 * not receive. The scroll listener belongs to the tracked adapter base class and is set through
 * that class's injector. The image loader is then written straight into the adapter's field. The
 * A/B test does not appear here because it reaches the adapter only through the constructor in
 * UnsavedCoalitionOffersAdapter_Factory.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;

public final class UnsavedCoalitionOffersAdapter_MembersInjector implements MembersInjector<UnsavedCoalitionOffersAdapter> {
  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public UnsavedCoalitionOffersAdapter_MembersInjector(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UnsavedCoalitionOffersAdapter> create(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new UnsavedCoalitionOffersAdapter_MembersInjector(
        trackedOnScrolledListenerProvider, imageLoaderProvider);
  }

  /**
   * Each provider is read once per call; repeated calls overwrite both fields with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(UnsavedCoalitionOffersAdapter instance) {
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Also called by the factory's get(); it is a plain field write, so null is stored without a
   * check.
   */
  public static void injectImageLoader(UnsavedCoalitionOffersAdapter instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
