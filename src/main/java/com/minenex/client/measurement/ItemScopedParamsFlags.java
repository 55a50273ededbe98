/*
 * Exposes two boolean feature flags for item-scoped custom parameters, one for the client side and
 * one for the service side.
 */
package com.minenex.client.measurement;

public final class ItemScopedParamsFlags implements MeasurementFlags2 {
    private static final FlagValue<Boolean> MEASUREMENT_ITEM_SCOPED_PARAMS_CLIENT;
    private static final FlagValue<Boolean> MEASUREMENT_ITEM_SCOPED_PARAMS_SERVICE;

    static {
        FlagConfig withLocalCache = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
        // Both flags default to true, so the features are on unless the config says otherwise.
        // They are built once, when the class loads.
        MEASUREMENT_ITEM_SCOPED_PARAMS_CLIENT = withLocalCache.booleanFlag("measurement.item_scoped_custom_parameters.client", true);
        MEASUREMENT_ITEM_SCOPED_PARAMS_SERVICE = withLocalCache.booleanFlag("measurement.item_scoped_custom_parameters.service", true);
    }

    @Override
    public final boolean isItemScopedServiceEnabled() {
        // Each getter reads its flag afresh on every call. Callers get the live value, not one
        // fixed when the class loaded.
        return ((Boolean) MEASUREMENT_ITEM_SCOPED_PARAMS_SERVICE.get()).booleanValue();
    }

    @Override
    public final boolean isItemScopedClientEnabled() {
        return ((Boolean) MEASUREMENT_ITEM_SCOPED_PARAMS_CLIENT.get()).booleanValue();
    }
}
