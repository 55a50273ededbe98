/*
 * Declares both boolean flags once at class load, each defaulting to false. Every getter call
 * reads the flag's current value instead of caching it.
 */
package com.minenex.client.measurement;

/**
 * Regional consent defaults read from measurement flags.
 */
public final class RegionalConsentDefaults implements RegionalConsent {
    private static final FlagValue<Boolean> clientDefault;
    private static final FlagValue<Boolean> serviceDefault;

    static {
        // Both flags share one configuration scoped to the measurement package, with skipGservices
        // and a local cache applied before either flag is declared.
        FlagConfig skipGservices = new FlagConfig(
                PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
                .skipGservices()
                .withLocalCache();
        clientDefault = skipGservices.booleanFlag("measurement.consent_regional_defaults.client", false);
        serviceDefault = skipGservices.booleanFlag("measurement.consent_regional_defaults.service", false);
    }

    @Override
    public final boolean isClientConsentDefault() {
        return clientDefault.get().booleanValue();
    }

    @Override
    public final boolean isServiceConsentDefault() {
        return serviceDefault.get().booleanValue();
    }
}
