/*
 * Supplies the tracking-seen listener for the saved offers fragment, mirroring the unsaved offers
 * tracking factory but tied to SavedOffersFragment and its module. get() takes the fragment from
 * its provider and calls the static bindTrackingAdapter, which runs the module method and rejects
 * a null result. create builds the factory.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.SavedOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension;

public final class SavedOfferFragmentBinding_SavedOffersFragmentModule_BindTrackingAdapterFactory implements Factory<TrackedViewHolderExtension.TrackingSeenEventListener> {
  private final SavedOfferFragmentBinding.SavedOffersFragmentModule module;

  private final Provider<SavedOffersFragment> fragmentProvider;

  public SavedOfferFragmentBinding_SavedOffersFragmentModule_BindTrackingAdapterFactory(
      SavedOfferFragmentBinding.SavedOffersFragmentModule module, Provider<SavedOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackedViewHolderExtension.TrackingSeenEventListener get() {
    // No caching happens here: each call reads the provider and calls the module anew.
    return bindTrackingAdapter(module, fragmentProvider.get());
  }

  public static SavedOfferFragmentBinding_SavedOffersFragmentModule_BindTrackingAdapterFactory create(
      SavedOfferFragmentBinding.SavedOffersFragmentModule module, Provider<SavedOffersFragment> fragmentProvider) {
    return new SavedOfferFragmentBinding_SavedOffersFragmentModule_BindTrackingAdapterFactory(module, fragmentProvider);
  }

  public static TrackedViewHolderExtension.TrackingSeenEventListener bindTrackingAdapter(
      SavedOfferFragmentBinding.SavedOffersFragmentModule instance, SavedOffersFragment fragment) {
    // A null listener from the module is reported as a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(instance.bindTrackingAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
