/*
 * Exposes the storage consent support version, a long flag read from the measurement package's
 * Phenotype URI with a default of 203600. The static initializer builds one FlagConfig and
 * registers its flags once per class load; getStorageConsentSupportVersion reads the current value
 * on each call and unboxes it.
 */
package com.minenex.client.measurement;

public final class ConsentVersionFlags implements LongFlagSource {
    private static final FlagValue<Long> storageConsentSupportVersion;

    static {
        FlagConfig config = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
        config.booleanFlag("measurement.client.consent_state_v1", true);
        config.booleanFlag("measurement.client.3p_consent_state_v1", true);
        config.booleanFlag("measurement.service.consent_state_v1_W36", true);
        storageConsentSupportVersion = config.longFlag("measurement.service.storage_consent_support_version", 203600L);
    }

    @Override
    public final long getStorageConsentSupportVersion() {
        return storageConsentSupportVersion.get().longValue();
    }
}
