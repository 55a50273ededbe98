/*
 * Builds an OfferEventUseCase for injection by pulling an OfferEventRepository from its provider
 * and passing it to the use case's constructor.
 */
package com.minenex.client.alnolia.analytics.domain;

import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferEventUseCase_Factory implements Factory<OfferEventUseCase> {

    private final Provider<OfferEventRepository> repositoryProvider;

    public OfferEventUseCase_Factory(final Provider<OfferEventRepository> repositoryProvider) {

        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OfferEventUseCase get() {

        // The repository is requested at every get() and a new use case is built each time, so
        // nothing is kept between calls.
        return newInstance(repositoryProvider.get());
    }

    public static OfferEventUseCase_Factory create(final Provider<OfferEventRepository> repositoryProvider) {

        return new OfferEventUseCase_Factory(repositoryProvider);
    }

    public static OfferEventUseCase newInstance(final OfferEventRepository repository) {

        return new OfferEventUseCase(repository);
    }
}
