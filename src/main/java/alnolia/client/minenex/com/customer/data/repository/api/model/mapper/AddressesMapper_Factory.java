/*
 * Builds AddressesMapper objects, which take no dependencies. The factory itself is a lazily
 * created single instance, while get builds a new mapper on every call.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class AddressesMapper_Factory implements Factory {
    @Override
    public AddressesMapper get() {
        return newInstance();
    }

    public static AddressesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddressesMapper newInstance() {
        return new AddressesMapper();
    }

    private static final class InstanceHolder {
        private static final AddressesMapper_Factory INSTANCE = new AddressesMapper_Factory();
    }
}
