/*
 * Supplies PodsMapper objects, which need no dependencies; one factory instance is shared through
 * a lazily loaded holder class, but get still creates a new mapper every time.
 */
package com.minenex.client.alnolia.homepods.data.repository.api.model;

import dagger.internal.Factory;

public final class PodsMapper_Factory implements Factory {

    private static final class InstanceHolder {
        private static final PodsMapper_Factory INSTANCE = new PodsMapper_Factory();
    }

    public static PodsMapper_Factory create() {
            return InstanceHolder.INSTANCE;
        }

    public static PodsMapper newInstance() {
            return new PodsMapper();
        }

    @Override
    public PodsMapper get() {
            return newInstance();
        }
}
