/*
 * Sets the fields of an already constructed UnsavedPianoOffersAdapter. injectMembers sets the
 * base-class scroll listener through TrackedRecyclerViewAdapter_MembersInjector, then assigns the
 * image loader. The static injectImageLoader is also used by
 * UnsavedPianoOffersAdapter_Factory.get(), so both ways of building an adapter write that field
 * through one method.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter_MembersInjector;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewOnScrollListener;

public final class UnsavedPianoOffersAdapter_MembersInjector implements MembersInjector<UnsavedPianoOffersAdapter> {
  /**
   * Kept for the life of the injector and read on each injectMembers call.
   */
  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public UnsavedPianoOffersAdapter_MembersInjector(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UnsavedPianoOffersAdapter> create(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new UnsavedPianoOffersAdapter_MembersInjector(
        trackedOnScrolledListenerProvider, imageLoaderProvider);
  }

  /**
   * Calling this again on the same adapter replaces both fields with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(UnsavedPianoOffersAdapter instance) {
    TrackedRecyclerViewAdapter_MembersInjector.injectTrackedOnScrolledListener(
        instance, trackedOnScrolledListenerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct assignment with no null check; the adapter's imageLoader field must be visible to this
   * package for this to compile.
   */
  public static void injectImageLoader(UnsavedPianoOffersAdapter instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
