/*
 * Sets the adapter's trackedOnScrolledListener field after the adapter already exists. The
 * injector keeps a provider and, in injectMembers, takes one listener from it and passes it to the
 * static helper that writes the field. The helper can also be called on its own with a listener
 * the caller already has.
 */
package alnolia.client.minenex.com.offer.presentation.ui.extension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackedRecyclerViewAdapter_MembersInjector implements MembersInjector<TrackedRecyclerViewAdapter> {
  private final Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider;

  public TrackedRecyclerViewAdapter_MembersInjector(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider) {
    this.trackedOnScrolledListenerProvider = trackedOnScrolledListenerProvider;
  }

  public static MembersInjector<TrackedRecyclerViewAdapter> create(
      Provider<TrackedRecyclerViewOnScrollListener> trackedOnScrolledListenerProvider) {
    return new TrackedRecyclerViewAdapter_MembersInjector(trackedOnScrolledListenerProvider);
  }

  @Override
  public void injectMembers(TrackedRecyclerViewAdapter instance) {
    // The provider is asked again for each adapter, so whether adapters share one listener depends
    // on how that provider is scoped.
    injectTrackedOnScrolledListener(instance, trackedOnScrolledListenerProvider.get());
  }

  public static void injectTrackedOnScrolledListener(TrackedRecyclerViewAdapter instance,
      TrackedRecyclerViewOnScrollListener trackedOnScrolledListener) {
    // The field is assigned directly, so it must stay visible within this package; making it
    // private would stop this line compiling.
    instance.trackedOnScrolledListener = trackedOnScrolledListener;
  }
}
