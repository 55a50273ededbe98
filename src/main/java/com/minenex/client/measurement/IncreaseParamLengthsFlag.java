/*
 * Reads the boolean feature flag measurement.increase_param_lengths, which defaults to false. It
 * exposes the flag's current value through isInitialized.
 */
package com.minenex.client.measurement;

public final class IncreaseParamLengthsFlag implements Initializable2 {
    private static final FlagValue<Boolean> FLAG;

    static {
        FlagConfig flagConfig = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
        // The flag is created from a config that skips Gservices and uses a local cache.
        FLAG = flagConfig.booleanFlag("measurement.increase_param_lengths", false);
        // Registers the id flag; its value is not kept.
        flagConfig.longFlag("measurement.id.increase_param_lengths", 0L);
    }

    @Override
    public final boolean isInitialized() {
        // Calls get() each time, so the current flag value is returned rather than a copy made at
        // load time.
        return FLAG.get().booleanValue();
    }
}
