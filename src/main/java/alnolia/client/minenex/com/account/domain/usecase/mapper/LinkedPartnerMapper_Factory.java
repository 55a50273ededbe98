/*
 * Supplies LinkedPartnerMapper objects through Dagger's Factory interface: create() returns one
 * shared factory object, while get() and newInstance() build a new mapper on every call, with no
 * dependencies.
 */
package alnolia.client.minenex.com.account.domain.usecase.mapper;

import dagger.internal.Factory;

public final class LinkedPartnerMapper_Factory implements Factory {

    /**
     * Holder class, so the shared factory is only built when create() first touches
     * InstanceHolder.
     */
    private static final class InstanceHolder {
        private static final LinkedPartnerMapper_Factory INSTANCE = new LinkedPartnerMapper_Factory();

        static LinkedPartnerMapper_Factory instance() {
            return INSTANCE;
        }
    }

    public static LinkedPartnerMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static LinkedPartnerMapper newInstance() {
        return new LinkedPartnerMapper();
    }

    @Override
    public LinkedPartnerMapper get() {
        return newInstance();
    }
}
