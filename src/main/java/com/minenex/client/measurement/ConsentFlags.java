/*
 * Reads consent-related boolean flags for the measurement service from a phenotype source. The
 * static block builds one FlagConfig for the measurement package URI, calls skipGservices and
 * withLocalCache on it, and then registers each flag with a default value. Each getter returns the
 * current value of its flag.
 */
package com.minenex.client.measurement;

public final class ConsentFlags implements ConsentFlagSet {

    private static final FlagValue<Boolean> aiidResetFix;

    private static final FlagValue<Boolean> aiidResetFix2;

    private static final FlagValue<Boolean> appStartFix;

    private static final FlagValue<Boolean> paramsOnFx;

    private static final FlagValue<Boolean> pfoOnFx;

    static {
        // The URI comes from PhenotypeUris, so every build for the same name reuses one cached
        // Uri.
        final FlagConfig serviceFlagConfig = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
                .skipGservices()
                .withLocalCache();

        serviceFlagConfig.booleanFlag("measurement.client.ad_id_consent_fix", true);
        // The defaults given here are false for aiidResetFix and paramsOnFx, and true for
        // aiidResetFix2, appStartFix and pfoOnFx.
        aiidResetFix = serviceFlagConfig.booleanFlag("measurement.service.consent.aiid_reset_fix", false);
        aiidResetFix2 = serviceFlagConfig.booleanFlag("measurement.service.consent.aiid_reset_fix2", true);
        appStartFix = serviceFlagConfig.booleanFlag("measurement.service.consent.app_start_fix", true);
        paramsOnFx = serviceFlagConfig.booleanFlag("measurement.service.consent.params_on_fx", false);
        pfoOnFx = serviceFlagConfig.booleanFlag("measurement.service.consent.pfo_on_fx", true);
        serviceFlagConfig.longFlag("measurement.id.service.consent.params_on_fx", 0L);
    }

    @Override
    public final boolean isAppStartFixEnabled() {
        // The flag's Boolean is unboxed here, so a null value would throw NullPointerException.
        return ConsentFlags.appStartFix.get();
    }

    @Override
    public final boolean isPfoOnFxEnabled() {
        return ConsentFlags.pfoOnFx.get();
    }

    @Override
    public final boolean isAiidResetFixEnabled() {
        return ConsentFlags.aiidResetFix.get();
    }

    @Override
    public final boolean isAiidResetFix2Enabled() {
        return ConsentFlags.aiidResetFix2.get();
    }

    @Override
    public final boolean isParamsOnFxEnabled() {
        return ConsentFlags.paramsOnFx.get();
    }
}
