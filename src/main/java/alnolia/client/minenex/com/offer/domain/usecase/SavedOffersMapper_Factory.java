/*
 * Creates SavedOffersMapper objects by combining an OfferMapper and a VoucherMapper, both taken
 * from stored providers on each get call.
 */
package alnolia.client.minenex.com.offer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherMapper;

public final class SavedOffersMapper_Factory implements Factory<SavedOffersMapper> {
    private final Provider<OfferMapper> offerMapperProvider;

    private final Provider<VoucherMapper> voucherMapperProvider;

    public SavedOffersMapper_Factory(Provider<OfferMapper> offerMapperProvider, Provider<VoucherMapper> voucherMapperProvider) {
        this.offerMapperProvider = offerMapperProvider;
        this.voucherMapperProvider = voucherMapperProvider;
    }

    @Override
    public SavedOffersMapper get() {
        // The offer mapper provider is called before the voucher mapper provider, and no result is
        // cached, so each call builds a new SavedOffersMapper.
        return newInstance(offerMapperProvider.get(), voucherMapperProvider.get());
    }

    public static SavedOffersMapper_Factory create(Provider<OfferMapper> offerMapperProvider, Provider<VoucherMapper> voucherMapperProvider) {
        return new SavedOffersMapper_Factory(offerMapperProvider, voucherMapperProvider);
    }

    /**
     * Builds the mapper directly from ready values.
     */
    public static SavedOffersMapper newInstance(OfferMapper offerMapper, VoucherMapper voucherMapper) {
        return new SavedOffersMapper(offerMapper, voucherMapper);
    }
}
