/*
 * Creates UnsavedOffersMapper objects, each wrapping an OfferMapper taken from the single stored
 * provider.
 */
package alnolia.client.minenex.com.offer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsavedOffersMapper_Factory implements Factory<UnsavedOffersMapper> {
    private final Provider<OfferMapper> offerMapperProvider;

    public UnsavedOffersMapper_Factory(Provider<OfferMapper> offerMapperProvider) {
        this.offerMapperProvider = offerMapperProvider;
    }

    @Override
    public UnsavedOffersMapper get() {
        // Asks the provider on every call, so two calls give two mappers. Whether they share one
        // OfferMapper depends on that provider.
        return newInstance(offerMapperProvider.get());
    }

    public static UnsavedOffersMapper_Factory create(Provider<OfferMapper> offerMapperProvider) {
        return new UnsavedOffersMapper_Factory(offerMapperProvider);
    }

    public static UnsavedOffersMapper newInstance(OfferMapper offerMapper) {
        return new UnsavedOffersMapper(offerMapper);
    }
}
