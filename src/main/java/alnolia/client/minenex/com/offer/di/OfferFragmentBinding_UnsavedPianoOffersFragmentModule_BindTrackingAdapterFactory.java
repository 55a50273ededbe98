/*
 * Supplies a tracking-seen listener for the unsaved offers fragment. get() takes the fragment from
 * its provider and passes it, with the module, to the static bindTrackingAdapter, which calls the
 * module method and rejects a null result. The static create builds a factory from the same two
 * inputs.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPianoOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindTrackingAdapterFactory implements Factory<TrackedViewHolderExtension.TrackingSeenEventListener> {
  private final OfferFragmentBinding.UnsavedPianoOffersFragmentModule module;

  private final Provider<UnsavedPianoOffersFragment> fragmentProvider;

  public OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindTrackingAdapterFactory(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule module,
      Provider<UnsavedPianoOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackedViewHolderExtension.TrackingSeenEventListener get() {
    // Nothing is cached here, so every call fetches the fragment again and runs the module method
    // again.
    return bindTrackingAdapter(module, fragmentProvider.get());
  }

  public static OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindTrackingAdapterFactory create(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule module,
      Provider<UnsavedPianoOffersFragment> fragmentProvider) {
    return new OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindTrackingAdapterFactory(module, fragmentProvider);
  }

  public static TrackedViewHolderExtension.TrackingSeenEventListener bindTrackingAdapter(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule instance, UnsavedPianoOffersFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.bindTrackingAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
