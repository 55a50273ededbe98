/*
 * Creates GetPushTokenUseCase objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.minenex.client.alnolia.analytics.domain;

import dagger.internal.Factory;

public final class GetPushTokenUseCase_Factory implements Factory<GetPushTokenUseCase> {

    /**
     * The holder class builds the shared factory on the first create() call, and JVM class
     * initialisation makes that thread-safe; each get() still returns a new use case.
     */
    private static final class InstanceHolder {
        private static final GetPushTokenUseCase_Factory INSTANCE = new GetPushTokenUseCase_Factory();
    }

    @Override
    public GetPushTokenUseCase get() {
        return newInstance();
    }

    public static GetPushTokenUseCase_Factory create() {

        return InstanceHolder.INSTANCE;
    }

    public static GetPushTokenUseCase newInstance() {

        return new GetPushTokenUseCase();
    }
}
