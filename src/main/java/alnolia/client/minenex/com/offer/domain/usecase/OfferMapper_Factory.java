/*
 * Builds OfferMapper objects from three providers: an Android Context, the feature-flag holder and
 * the offer date formatter. The constructor stores the providers, and each get call asks them
 * again and forwards the three values to newInstance.
 */
package alnolia.client.minenex.com.offer.domain.usecase;

import android.content.Context;

import com.minenex.client.alnolia.common.utils.OfferDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;

public final class OfferMapper_Factory implements Factory<OfferMapper> {
    private final Provider<Context> contextProvider;

    private final Provider<NectarFeatureFlag> featureFlagProvider;

    private final Provider<OfferDateFormatter> dateFormatterProvider;

    public OfferMapper_Factory(Provider<Context> contextProvider, Provider<NectarFeatureFlag> featureFlagProvider, Provider<OfferDateFormatter> dateFormatterProvider) {
        this.contextProvider = contextProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public OfferMapper get() {
        // Providers are read left to right and nothing is cached, so each call returns a new
        // OfferMapper. Whether the context, flag and formatter are shared between calls depends on
        // how those providers are scoped. An exception from any provider ends the call before the
        // later providers run.
        return newInstance(contextProvider.get(), featureFlagProvider.get(), dateFormatterProvider.get());
    }

    public static OfferMapper_Factory create(Provider<Context> contextProvider, Provider<NectarFeatureFlag> featureFlagProvider, Provider<OfferDateFormatter> dateFormatterProvider) {
        return new OfferMapper_Factory(contextProvider, featureFlagProvider, dateFormatterProvider);
    }

    /**
     * Static path that builds the mapper from ready values, without any provider.
     */
    public static OfferMapper newInstance(Context context, NectarFeatureFlag featureFlag, OfferDateFormatter dateFormatter) {
        return new OfferMapper(context, featureFlag, dateFormatter);
    }
}
