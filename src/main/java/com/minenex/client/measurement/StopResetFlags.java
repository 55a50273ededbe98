/*
 * Implements ConsentPolicyFlags with two boolean flags, one for the client and one for the
 * service, both defaulting to false. They are registered once in the static initializer on a
 * FlagConfig for the measurement package's Phenotype URI, and each getter reads and unboxes the
 * current value on every call.
 */
package com.minenex.client.measurement;

public final class StopResetFlags implements ConsentPolicyFlags {

    private static final FlagValue<Boolean> clientStopResetFlag;
    private static final FlagValue<Boolean> serviceStopResetFlag;

    static {
        FlagConfig config = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
        clientStopResetFlag = config.booleanFlag("measurement.consent.stop_reset_on_storage_denied.client.dev", false);
        serviceStopResetFlag = config.booleanFlag("measurement.consent.stop_reset_on_storage_denied.service", false);
    }

    @Override
    public final boolean isServiceStopResetEnabled() {
        return serviceStopResetFlag.get().booleanValue();
    }

    @Override
    public final boolean isClientStopResetEnabled() {
        return clientStopResetFlag.get().booleanValue();
    }
}
