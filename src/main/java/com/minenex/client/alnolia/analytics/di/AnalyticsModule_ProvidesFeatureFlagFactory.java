package com.minenex.client.alnolia.analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

/**
 * A {@link dagger.internal.Factory} for {@link NectarFeatureFlag} objects,
 * built using an {@link AnalyticsModule} and providers
 * of {@link EnvironmentConfiguration} and {@link Application}.
 */
public final class AnalyticsModule_ProvidesFeatureFlagFactory implements Factory<NectarFeatureFlag> {

    /**
     * An {@link dagger.Module} providing the required dependencies.
     */
    private final AnalyticsModule module;

    /**
     * The {@link EnvironmentConfiguration} instance.
     */
    private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

    /**
     * The {@link Application} instance.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Constructor.
     *
     * @param module module
     * @param environmentConfigurationProvider environmentConfigurationProvider
     * @param applicationProvider applicationProvider
     */
    public AnalyticsModule_ProvidesFeatureFlagFactory(
            final AnalyticsModule module,
            final Provider<EnvironmentConfiguration> environmentConfigurationProvider,
            final Provider<Application> applicationProvider
    ) {
        this.module = module;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NectarFeatureFlag get() {

        // Both providers are resolved again on every call, so this factory keeps no instance of
        // its own; whether callers share one flag depends on how the factory is wrapped.
        return providesFeatureFlag(
                module,
                environmentConfigurationProvider.get(),
                applicationProvider.get()
        );
    }

    /**
     * Factory method.
     *
     * @param module module
     * @param environmentConfigurationProvider environmentConfigurationProvider
     * @param applicationProvider applicationProvider
     *
     * @return an instance of {@link AnalyticsModule_ProvidesFeatureFlagFactory}
     */
    public static AnalyticsModule_ProvidesFeatureFlagFactory create(
        final AnalyticsModule module,
        final Provider<EnvironmentConfiguration> environmentConfigurationProvider,
        final Provider<Application> applicationProvider
    ) {
        // Returns a new factory on every call; nothing is resolved until get() is called.
        return new AnalyticsModule_ProvidesFeatureFlagFactory(
                module,
            environmentConfigurationProvider,
            applicationProvider
        );
    }

    /**
     * Invokes {@link AnalyticsModule#providesFeatureFlag(
     *  EnvironmentConfiguration, Application)} using the
     * provided {@code module}.
     *
     * @param module module
     * @param environmentConfiguration environmentConfiguration
     * @param application application
     *
     * @return a non-nullable instance of {@link NectarFeatureFlag}
     */
    public static NectarFeatureFlag providesFeatureFlag(
            final AnalyticsModule module,
            final EnvironmentConfiguration environmentConfiguration,
            final Application application
    ) {

        // If the module returns null, this throws a NullPointerException with the message below,
        // so get() never hands out null.
        return Preconditions.checkNotNull(
                module.providesFeatureFlag(
                    environmentConfiguration,
                    application
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
