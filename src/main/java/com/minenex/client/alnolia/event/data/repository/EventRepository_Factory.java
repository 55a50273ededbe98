/*
 * Supplies EventRepository instances. create stores providers for the API and the mapper. get asks
 * each provider for a value and hands both to newInstance, which calls the repository constructor
 * directly.
 */
package com.minenex.client.alnolia.event.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.alnolia.event.data.repository.api.EventApi;
import com.minenex.client.alnolia.event.data.repository.api.model.EventMapper;

public final class EventRepository_Factory implements Factory {
    private final Provider<EventApi> apiProvider;
    private final Provider<EventMapper> mapperProvider;

    public EventRepository_Factory(Provider<EventApi> apiProvider, Provider<EventMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static EventRepository_Factory create(Provider<EventApi> apiProvider, Provider<EventMapper> mapperProvider) {
            return new EventRepository_Factory(apiProvider, mapperProvider);
        }

    /**
     * Static, so it can be called without a factory instance when both dependencies are already at
     * hand.
     */
    public static EventRepository newInstance(EventApi eventApi, EventMapper eventMapper) {
            return new EventRepository(eventApi, eventMapper);
        }

    @Override
    public EventRepository get() {
            // Both providers are read on every call, so each get builds a new repository from
            // their current values.
            return newInstance(this.apiProvider.get(), this.mapperProvider.get());
        }
}
