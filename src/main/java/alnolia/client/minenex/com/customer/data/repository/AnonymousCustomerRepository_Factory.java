/*
 * Supplies AnonymousCustomerRepository instances, each built around one AnonymousCustomerApi taken
 * from a stored provider. create stores the provider, and get resolves it and passes the value
 * through newInstance to the repository constructor.
 */
package alnolia.client.minenex.com.customer.data.repository;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;

public final class AnonymousCustomerRepository_Factory implements Provider {
    private final Provider<AnonymousCustomerApi> anonymousCustomerApiProvider;

    public AnonymousCustomerRepository_Factory(
            Provider<AnonymousCustomerApi> anonymousCustomerApiProvider) {
        this.anonymousCustomerApiProvider = anonymousCustomerApiProvider;
    }

    public static AnonymousCustomerRepository_Factory create(
            Provider<AnonymousCustomerApi> anonymousCustomerApiProvider) {
        return new AnonymousCustomerRepository_Factory(anonymousCustomerApiProvider);
    }

    public static AnonymousCustomerRepository newInstance(AnonymousCustomerApi anonymousCustomerApi) {
        return new AnonymousCustomerRepository(anonymousCustomerApi);
    }

    @Override
    public AnonymousCustomerRepository get() {
        // The provider is queried again on every call, and each call yields a separate repository.
        return newInstance(anonymousCustomerApiProvider.get());
    }
}
