/*
 * Supplies the unsaved partner-offers adapter's click listener by asking the module to derive it
 * from the current fragment. The instance form pulls the fragment from its provider on each get
 * call and forwards it to the module. The static form does the same for a caller that already
 * holds the module and fragment. Both refuse a null result.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPartnerOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedCoalitionOffersAdapter;

public final class OfferFragmentBinding_UnsavedOffersFragmentModule_BindAdapterFactory implements Factory<UnsavedCoalitionOffersAdapter.OnItemClickListener> {
  /**
   * Module whose bindAdapter method does the actual conversion; it is held for the factory's
   * lifetime.
   */
  private final OfferFragmentBinding.UnsavedOffersFragmentModule module;

  /**
   * Read only inside get, never at construction.
   */
  private final Provider<UnsavedPartnerOffersFragment> fragmentProvider;

  public OfferFragmentBinding_UnsavedOffersFragmentModule_BindAdapterFactory(
      OfferFragmentBinding.UnsavedOffersFragmentModule module,
      Provider<UnsavedPartnerOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UnsavedCoalitionOffersAdapter.OnItemClickListener get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.bindAdapter(fragmentProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferFragmentBinding_UnsavedOffersFragmentModule_BindAdapterFactory create(
      OfferFragmentBinding.UnsavedOffersFragmentModule module,
      Provider<UnsavedPartnerOffersFragment> fragmentProvider) {
    return new OfferFragmentBinding_UnsavedOffersFragmentModule_BindAdapterFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link OfferFragmentBinding.UnsavedOffersFragmentModule#bindAdapter(UnsavedPartnerOffersFragment)}.
   */
  public static UnsavedCoalitionOffersAdapter.OnItemClickListener bindAdapter(
      OfferFragmentBinding.UnsavedOffersFragmentModule instance,
      UnsavedPartnerOffersFragment fragment) {
    return Preconditions.checkNotNull(
        instance.bindAdapter(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
