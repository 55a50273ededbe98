/*
 * Builds a TrackingRepository for injection from the module and a TrackingConsentApi provider.
 * get() pulls the api on each call and hands both to the static providesTrackingRepository, which
 * delegates to the module and rejects a null result.
 */
package com.minenex.client.alnolia.analytics.di;

import com.minenex.client.alnolia.analytics.data.repository.TrackingRepository;
import com.minenex.client.alnolia.analytics.data.repository.api.TrackingConsentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesTrackingRepositoryFactory implements Factory<TrackingRepository> {
    private final AnalyticsModule module;

    private final Provider<TrackingConsentApi> apiProvider;

    public AnalyticsModule_ProvidesTrackingRepositoryFactory(
            final AnalyticsModule module,
            final Provider<TrackingConsentApi> apiProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public TrackingRepository get() {

        // Nothing is cached in this factory: each get() asks the module again, so whether one
        // repository is shared depends on the surrounding scope.
        return providesTrackingRepository(module, apiProvider.get());
    }

    public static AnalyticsModule_ProvidesTrackingRepositoryFactory create(
            final AnalyticsModule module,
            final Provider<TrackingConsentApi> apiProvider
    ) {
        return new AnalyticsModule_ProvidesTrackingRepositoryFactory(module, apiProvider);
    }

    public static TrackingRepository providesTrackingRepository(
            AnalyticsModule instance,
            TrackingConsentApi api
    ) {

        // A null from the module's method becomes a NullPointerException carrying the message
        // below instead of being passed on.
        return Preconditions.checkNotNull(
                instance.providesTrackingRepository(api),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
