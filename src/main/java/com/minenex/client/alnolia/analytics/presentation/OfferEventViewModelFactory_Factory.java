/*
 * Builds OfferEventViewModelFactory objects for injection from an OfferEventUseCase provider.
 * get() resolves the use case and hands it to newInstance(), which calls the constructor, while
 * create() only wraps the provider.
 */
package com.minenex.client.alnolia.analytics.presentation;

import com.minenex.client.alnolia.analytics.domain.OfferEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferEventViewModelFactory_Factory implements Factory<OfferEventViewModelFactory> {

    private final Provider<OfferEventUseCase> offerEventUseCaseProvider;

    public OfferEventViewModelFactory_Factory(final Provider<OfferEventUseCase> offerEventUseCaseProvider) {

        this.offerEventUseCaseProvider = offerEventUseCaseProvider;
    }

    @Override
    public OfferEventViewModelFactory get() {

        // The provider is consulted on every get(), so separate view-model factories may hold
        // different use cases unless the provider is scoped.
        return newInstance(offerEventUseCaseProvider.get());
    }

    public static OfferEventViewModelFactory_Factory create(final Provider<OfferEventUseCase> offerEventUseCaseProvider) {

        return new OfferEventViewModelFactory_Factory(offerEventUseCaseProvider);
    }

    public static OfferEventViewModelFactory newInstance(final OfferEventUseCase offerEventUseCase) {

        return new OfferEventViewModelFactory(offerEventUseCase);
    }
}
