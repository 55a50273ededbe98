/*
 * Builds CustomerRepository objects for dependency injection, pairing a CustomerApi with a
 * CustomerLocalRepository. The providers are stored at construction and read only inside get,
 * which passes both values to newInstance, so each get builds a new repository.
 */
package alnolia.client.minenex.com.customer.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;

public final class CustomerRepository_Factory implements Factory {
    private final Provider<CustomerApi> apiProvider;

    private final Provider<CustomerLocalRepository> customerLocalRepositoryProvider;

    public CustomerRepository_Factory(Provider<CustomerApi> apiProvider,
                                      Provider<CustomerLocalRepository> customerLocalRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.customerLocalRepositoryProvider = customerLocalRepositoryProvider;
    }

    public static CustomerRepository_Factory create(Provider<CustomerApi> apiProvider,
                                                    Provider<CustomerLocalRepository> customerLocalRepositoryProvider) {
        return new CustomerRepository_Factory(apiProvider, customerLocalRepositoryProvider);
    }

    public static CustomerRepository newInstance(CustomerApi api,
                                                 CustomerLocalRepository customerLocalRepository) {
        return new CustomerRepository(api, customerLocalRepository);
    }

    @Override
    public CustomerRepository get() {
        // Both providers are asked again on every call, so whether repositories share one API or
        // local repository depends only on how those providers are scoped.
        return newInstance(apiProvider.get(), customerLocalRepositoryProvider.get());
    }
}
