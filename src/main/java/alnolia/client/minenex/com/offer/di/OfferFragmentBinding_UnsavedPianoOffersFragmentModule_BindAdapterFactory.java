/*
 * Builds the piano-offers adapter's click listener from the fragment through the module's
 * bindAdapter. Each get reads the fragment from its provider and passes it along. create and the
 * static bindAdapter reach the same result without the caller wiring the constructor or the
 * provider. A null from the module is rejected on both paths.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPianoOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedPianoOffersAdapter;

public final class OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindAdapterFactory implements Factory<UnsavedPianoOffersAdapter.OnItemClickListener> {
  /**
   * Final, so every call goes to the same module instance.
   */
  private final OfferFragmentBinding.UnsavedPianoOffersFragmentModule module;

  private final Provider<UnsavedPianoOffersFragment> fragmentProvider;

  public OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindAdapterFactory(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule module,
      Provider<UnsavedPianoOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UnsavedPianoOffersAdapter.OnItemClickListener get() {
    // The fragment is fetched first and passed straight through; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindAdapter(fragmentProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindAdapterFactory create(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule module,
      Provider<UnsavedPianoOffersFragment> fragmentProvider) {
    return new OfferFragmentBinding_UnsavedPianoOffersFragmentModule_BindAdapterFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link OfferFragmentBinding.UnsavedPianoOffersFragmentModule#bindAdapter(UnsavedPianoOffersFragment)}.
   */
  public static UnsavedPianoOffersAdapter.OnItemClickListener bindAdapter(
      OfferFragmentBinding.UnsavedPianoOffersFragmentModule instance,
      UnsavedPianoOffersFragment fragment) {
    // Same null check as get, for callers that hold the module and fragment themselves.
    return Preconditions.checkNotNull(
        instance.bindAdapter(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
