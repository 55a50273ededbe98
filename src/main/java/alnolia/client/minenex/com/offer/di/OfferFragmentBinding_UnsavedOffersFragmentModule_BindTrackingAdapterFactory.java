/*
 * Produces the TrackedViewHolderExtension tracking listener for the unsaved partner-offers list by
 * handing the fragment to the module's bindTrackingAdapter. get fetches the fragment from its
 * provider at call time, and create is a static shorthand for the constructor. The static
 * bindTrackingAdapter serves callers that hold the module and fragment directly.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPartnerOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class OfferFragmentBinding_UnsavedOffersFragmentModule_BindTrackingAdapterFactory implements Factory<TrackedViewHolderExtension.TrackingSeenEventListener> {
  private final OfferFragmentBinding.UnsavedOffersFragmentModule module;

  /**
   * The constructor does not call this provider, so the fragment is first requested when get runs.
   */
  private final Provider<UnsavedPartnerOffersFragment> fragmentProvider;

  public OfferFragmentBinding_UnsavedOffersFragmentModule_BindTrackingAdapterFactory(
      OfferFragmentBinding.UnsavedOffersFragmentModule module,
      Provider<UnsavedPartnerOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackedViewHolderExtension.TrackingSeenEventListener get() {
    // Checking the result turns a null listener into a NullPointerException here, rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.bindTrackingAdapter(fragmentProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferFragmentBinding_UnsavedOffersFragmentModule_BindTrackingAdapterFactory create(
      OfferFragmentBinding.UnsavedOffersFragmentModule module,
      Provider<UnsavedPartnerOffersFragment> fragmentProvider) {
    return new OfferFragmentBinding_UnsavedOffersFragmentModule_BindTrackingAdapterFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link OfferFragmentBinding.UnsavedOffersFragmentModule#bindTrackingAdapter(UnsavedPartnerOffersFragment)}.
   */
  public static TrackedViewHolderExtension.TrackingSeenEventListener bindTrackingAdapter(
      OfferFragmentBinding.UnsavedOffersFragmentModule instance,
      UnsavedPartnerOffersFragment fragment) {
    // Same null check as get, applied to a module and fragment the caller passes in.
    return Preconditions.checkNotNull(
        instance.bindTrackingAdapter(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
