/*
 * Exposes one boolean flag, default false, held in a static FlagValue built with local caching;
 * isEnabled unboxes its current value.
 */
package com.minenex.client.measurement;

public final class CollectionServiceFlag implements FlagProvider {
    private static final FlagValue<Boolean> flag = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache().booleanFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
