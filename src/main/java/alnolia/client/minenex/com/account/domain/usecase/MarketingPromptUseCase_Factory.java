/*
 * Supplies MarketingPromptUseCase instances to a dependency-injection graph from two deferred
 * sources, an account repository and a customer repository. create wraps the two providers in a
 * factory, and get pulls one value from each provider in argument order. It then hands both values
 * to newInstance, which calls the use case constructor directly.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class MarketingPromptUseCase_Factory implements Provider {
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;

    public MarketingPromptUseCase_Factory(Provider<AccountRepository> repositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    public static MarketingPromptUseCase_Factory create(
            Provider<AccountRepository> repositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider) {
        return new MarketingPromptUseCase_Factory(repositoryProvider, customerRepositoryProvider);
    }

    public static MarketingPromptUseCase newInstance(AccountRepository repository,
            CustomerRepository customerRepository) {
        return new MarketingPromptUseCase(repository, customerRepository);
    }

    @Override
    public MarketingPromptUseCase get() {
        // Each call constructs a new use case, using whatever repositories the providers return at
        // that moment.
        return newInstance(repositoryProvider.get(), customerRepositoryProvider.get());
    }
}
