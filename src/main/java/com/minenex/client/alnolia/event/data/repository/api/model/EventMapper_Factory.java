/*
 * Supplies EventMapper objects, which need no dependencies; one shared factory is held in a lazily
 * loaded holder class, but get still builds a new mapper on each call.
 */
package com.minenex.client.alnolia.event.data.repository.api.model;

import dagger.internal.Factory;

public final class EventMapper_Factory implements Factory {

    private static final class InstanceHolder {
        private static final EventMapper_Factory INSTANCE = new EventMapper_Factory();
    }

    public static EventMapper_Factory create() {
            return InstanceHolder.INSTANCE;
        }

    public static EventMapper newInstance() {
            return new EventMapper();
        }

    @Override
    public EventMapper get() {
            return newInstance();
        }
}
