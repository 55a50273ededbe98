/*
 * Exposes one boolean flag, default false, from a phenotype URI configured to skip gservices and
 * cache locally.
 */
package com.minenex.client.measurement;

public final class DisableNpaFlag implements DisableNpaConfig {
    private static final FlagValue<Boolean> DISABLE_NPA_FLAG;

    static {
        // One configured FlagConfig builds both the boolean flag and a long flag with default 0.
        FlagConfig withLocalCache = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
                .skipGservices().withLocalCache();
        DISABLE_NPA_FLAG = withLocalCache.booleanFlag(
                "measurement.disable_npa_for_dasher_and_unicorn", false);
        withLocalCache.longFlag("measurement.id.disable_npa_for_dasher_and_unicorn.client", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return DISABLE_NPA_FLAG.get().booleanValue();
    }
}
