/*
 * Reads one boolean flag, default false, from a static FlagValue built with local caching and
 * reports it through isInstanceIdDisabled.
 */
package com.minenex.client.measurement;

public final class MeasurementFlags implements FeatureFlag {
    private static final FlagValue<Boolean> instanceIdFlag = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache().booleanFlag("measurement.integration.disable_firebase_instance_id", false);

    @Override
    public final boolean isInstanceIdDisabled() {
        return instanceIdFlag.get().booleanValue();
    }
}
