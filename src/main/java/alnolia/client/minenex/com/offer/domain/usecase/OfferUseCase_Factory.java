/*
 * Assembles OfferUseCase objects from six providers: the offer repository, the voucher use case,
 * the offer mapper, the saved and unsaved offer mappers and the trade-driving sorter. The
 * constructor only stores the providers. get takes one value from each, in constructor order, and
 * hands them to newInstance, which calls the OfferUseCase constructor. create does the same job as
 * the constructor and returns a new factory on every call.
 */
package alnolia.client.minenex.com.offer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.data.repository.OfferRepository;
import alnolia.client.minenex.com.offer.domain.sort.TradeDrivingOfferSorter;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase;

public final class OfferUseCase_Factory implements Factory<OfferUseCase> {
    private final Provider<OfferRepository> repositoryProvider;

    private final Provider<VoucherUseCase> voucherUseCaseProvider;

    private final Provider<OfferMapper> offerMapperProvider;

    private final Provider<SavedOffersMapper> savedOffersMapperProvider;

    private final Provider<UnsavedOffersMapper> unsavedOffersMapperProvider;

    private final Provider<TradeDrivingOfferSorter> tradeDrivingOfferSorterProvider;

    /**
     * No provider is invoked here, so building the factory creates none of the dependencies.
     */
    public OfferUseCase_Factory(Provider<OfferRepository> repositoryProvider, Provider<VoucherUseCase> voucherUseCaseProvider, Provider<OfferMapper> offerMapperProvider, Provider<SavedOffersMapper> savedOffersMapperProvider, Provider<UnsavedOffersMapper> unsavedOffersMapperProvider, Provider<TradeDrivingOfferSorter> tradeDrivingOfferSorterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.voucherUseCaseProvider = voucherUseCaseProvider;
        this.offerMapperProvider = offerMapperProvider;
        this.savedOffersMapperProvider = savedOffersMapperProvider;
        this.unsavedOffersMapperProvider = unsavedOffersMapperProvider;
        this.tradeDrivingOfferSorterProvider = tradeDrivingOfferSorterProvider;
    }

    @Override
    public OfferUseCase get() {
        // Every call produces a new OfferUseCase. The saved and unsaved mappers each need their
        // own OfferMapper. If their providers are the unscoped factories in this package, one get
        // creates three separate OfferMapper objects: one passed here directly and one inside each
        // of the two list mappers.
        return newInstance(repositoryProvider.get(), voucherUseCaseProvider.get(), offerMapperProvider.get(), savedOffersMapperProvider.get(), unsavedOffersMapperProvider.get(), tradeDrivingOfferSorterProvider.get());
    }

    public static OfferUseCase_Factory create(Provider<OfferRepository> repositoryProvider, Provider<VoucherUseCase> voucherUseCaseProvider, Provider<OfferMapper> offerMapperProvider, Provider<SavedOffersMapper> savedOffersMapperProvider, Provider<UnsavedOffersMapper> unsavedOffersMapperProvider, Provider<TradeDrivingOfferSorter> tradeDrivingOfferSorterProvider) {
        return new OfferUseCase_Factory(repositoryProvider, voucherUseCaseProvider, offerMapperProvider, savedOffersMapperProvider, unsavedOffersMapperProvider, tradeDrivingOfferSorterProvider);
    }

    /**
     * Lets callers or tests build the use case from concrete values, with no providers.
     */
    public static OfferUseCase newInstance(OfferRepository repository, VoucherUseCase voucherUseCase, OfferMapper offerMapper, SavedOffersMapper savedOffersMapper, UnsavedOffersMapper unsavedOffersMapper, TradeDrivingOfferSorter tradeDrivingOfferSorter) {
        return new OfferUseCase(repository, voucherUseCase, offerMapper, savedOffersMapper, unsavedOffersMapper, tradeDrivingOfferSorter);
    }
}
