/*
 * Supplies new OptionsMapper instances from a factory with no dependencies. create returns one
 * shared factory, while get builds a fresh mapper on each call.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper;

import javax.inject.Provider;

public final class OptionsMapper_Factory implements Provider {
    public static OptionsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OptionsMapper newInstance() {
        return new OptionsMapper();
    }

    @Override
    public OptionsMapper get() {
        return newInstance();
    }

    /**
     * The JVM creates this instance only on first access, and exactly once.
     */
    private static final class InstanceHolder {
        private static final OptionsMapper_Factory INSTANCE = new OptionsMapper_Factory();
    }
}
