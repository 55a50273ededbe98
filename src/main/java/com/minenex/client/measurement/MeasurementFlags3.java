/*
 * Registers four flags, three boolean and one long, on a flag config built from the URI for the
 * measurement package with the skipGservices and withLocalCache options. Only the last deep link
 * referrer campaign flag is kept, and isEnabled reads it.
 */
package com.minenex.client.measurement;

/**
 * Flags for measurement user property size and deep link referrer collection.
 */
public final class MeasurementFlags3 implements Flag {
    private static final FlagValue<Boolean> lastDeepLinkCampaignFlag;
    static {
        FlagConfig configurator = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
        // Registered but not stored, so nothing in this class reads its value.
        configurator.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        configurator.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        lastDeepLinkCampaignFlag = configurator.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        configurator.longFlag("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }
    @Override
    public final boolean isEnabled() {
        return lastDeepLinkCampaignFlag.get();
    }
}
