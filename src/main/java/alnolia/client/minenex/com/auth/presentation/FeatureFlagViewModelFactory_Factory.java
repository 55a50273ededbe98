/*
 * Builds FeatureFlagViewModelFactory objects around a FeatureFlagsUseCase. get() takes a use case
 * from the stored provider and passes it to newInstance.
 */
package alnolia.client.minenex.com.auth.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.FeatureFlagsUseCase;

public final class FeatureFlagViewModelFactory_Factory implements Factory<FeatureFlagViewModelFactory> {
    private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

    public FeatureFlagViewModelFactory_Factory(Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
        this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    }

    @Override
    public FeatureFlagViewModelFactory get() {
        // The use case provider is read on each call, so two factories returned by get() may hold
        // different use cases if that provider is not scoped.
        return newInstance(featureFlagsUseCaseProvider.get());
    }

    public static FeatureFlagViewModelFactory_Factory create(Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
        return new FeatureFlagViewModelFactory_Factory(featureFlagsUseCaseProvider);
    }

    public static FeatureFlagViewModelFactory newInstance(FeatureFlagsUseCase featureFlagsUseCase) {
        return new FeatureFlagViewModelFactory(featureFlagsUseCase);
    }
}
