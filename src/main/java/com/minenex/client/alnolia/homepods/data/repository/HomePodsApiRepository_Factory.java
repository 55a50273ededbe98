/*
 * Supplies HomePodsApiRepository instances. create stores providers for the pods API and the pods
 * mapper. get takes one value from each and passes both to newInstance, which calls the repository
 * constructor.
 */
package com.minenex.client.alnolia.homepods.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.alnolia.homepods.data.repository.api.HomePodsApi;
import com.minenex.client.alnolia.homepods.data.repository.api.model.PodsMapper;

public final class HomePodsApiRepository_Factory implements Factory {
    private final Provider<HomePodsApi> apiProvider;
    private final Provider<PodsMapper> mapperProvider;

    public HomePodsApiRepository_Factory(Provider<HomePodsApi> apiProvider, Provider<PodsMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static HomePodsApiRepository_Factory create(Provider<HomePodsApi> apiProvider, Provider<PodsMapper> mapperProvider) {
            return new HomePodsApiRepository_Factory(apiProvider, mapperProvider);
        }

    /**
     * Static, so callers that already hold both dependencies can build a repository without a
     * factory instance.
     */
    public static HomePodsApiRepository newInstance(HomePodsApi homePodsApi, PodsMapper podsMapper) {
            return new HomePodsApiRepository(homePodsApi, podsMapper);
        }

    @Override
    public HomePodsApiRepository get() {
            // Each call reads both providers again and builds a new repository from their current
            // values; nothing is cached here.
            return newInstance(this.apiProvider.get(), this.mapperProvider.get());
        }
}
