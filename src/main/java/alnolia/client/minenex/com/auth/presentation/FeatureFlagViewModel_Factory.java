/*
 * Builds FeatureFlagViewModel objects from a FeatureFlagsUseCase, the same dependency the
 * FeatureFlagViewModelFactory factory takes. create wraps a provider, and get() reads that
 * provider and calls newInstance.
 */
package alnolia.client.minenex.com.auth.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.FeatureFlagsUseCase;

public final class FeatureFlagViewModel_Factory implements Factory<FeatureFlagViewModel> {
    private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

    public FeatureFlagViewModel_Factory(Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
        this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    }

    @Override
    public FeatureFlagViewModel get() {
        return newInstance(featureFlagsUseCaseProvider.get());
    }

    public static FeatureFlagViewModel_Factory create(Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
        return new FeatureFlagViewModel_Factory(featureFlagsUseCaseProvider);
    }

    /**
     * Skips the provider entirely: the caller must pass a use case it already holds, and a new
     * view model is made on every call.
     */
    public static FeatureFlagViewModel newInstance(FeatureFlagsUseCase featureFlagsUseCase) {
        return new FeatureFlagViewModel(featureFlagsUseCase);
    }
}
