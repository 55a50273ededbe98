/*
 * Dagger factory for TradeDrivingOfferSorter. get calls the module's
 * providesTradeDrivingOfferSorter on every request with no caching here, and the static helper
 * rejects a null result.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.offer.domain.sort.TradeDrivingOfferSorter;

public final class OfferModule_ProvidesTradeDrivingOfferSorterFactory implements Factory<TradeDrivingOfferSorter> {
  private final OfferModule module;

  public OfferModule_ProvidesTradeDrivingOfferSorterFactory(OfferModule module) {
    this.module = module;
  }

  @Override
  public TradeDrivingOfferSorter get() {
    return providesTradeDrivingOfferSorter(module);
  }

  public static OfferModule_ProvidesTradeDrivingOfferSorterFactory create(OfferModule module) {
    return new OfferModule_ProvidesTradeDrivingOfferSorterFactory(module);
  }

  public static TradeDrivingOfferSorter providesTradeDrivingOfferSorter(OfferModule instance) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesTradeDrivingOfferSorter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
