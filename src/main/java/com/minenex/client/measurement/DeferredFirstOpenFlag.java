/*
 * Reads a boolean flag, default true, from a phenotype URI with gservices skipped and local
 * caching enabled. Each isDeferredFirstOpen call goes through get().
 */
package com.minenex.client.measurement;

public final class DeferredFirstOpenFlag implements DeferredFirstOpenConfig {
    private static final FlagValue<Boolean> DEFERRED_FIRST_OPEN_FLAG = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
            .skipGservices().withLocalCache().booleanFlag("measurement.service.deferred_first_open", true);

    @Override
    public final boolean isDeferredFirstOpen() {
        return DEFERRED_FIRST_OPEN_FLAG.get().booleanValue();
    }
}
