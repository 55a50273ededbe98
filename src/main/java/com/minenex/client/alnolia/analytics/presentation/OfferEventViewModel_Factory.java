/*
 * Supplies OfferEventViewModel instances by resolving an OfferEventUseCase from its provider and
 * passing it to the view model's constructor through newInstance().
 */
package com.minenex.client.alnolia.analytics.presentation;

import com.minenex.client.alnolia.analytics.domain.OfferEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferEventViewModel_Factory implements Factory<OfferEventViewModel> {

    private final Provider<OfferEventUseCase> useCaseProvider;

    public OfferEventViewModel_Factory(final Provider<OfferEventUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public OfferEventViewModel get() {

        // A new view model is made on each get(), because this factory holds only the provider and
        // never the view model itself.
        return newInstance(useCaseProvider.get());
    }

    public static OfferEventViewModel_Factory create(final Provider<OfferEventUseCase> useCaseProvider) {

        return new OfferEventViewModel_Factory(useCaseProvider);
    }

    public static OfferEventViewModel newInstance(final OfferEventUseCase offerEventUseCase) {

        return new OfferEventViewModel(offerEventUseCase);
    }
}
