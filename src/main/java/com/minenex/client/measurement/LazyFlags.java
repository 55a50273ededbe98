/*
 * Holds one memoized FlagReader, created from GbraidCampaignFlags on the first get and shared
 * through the static INSTANCE. Every static check calls get, so whichever runs first triggers
 * creation; isEnabled and isSecondaryEnabled forward to the reader's two flags.
 */
package com.minenex.client.measurement;

public final class LazyFlags implements com.minenex.client.common.ValueSupplier {
    private static LazyFlags INSTANCE = new LazyFlags();
    private final com.minenex.client.common.ValueSupplier<FlagReader> supplier = com.minenex.client.common.ValueSuppliers.memoize(new GbraidCampaignFlags());

    public static boolean isAvailable() {
        // Loads the flag reader; the answer itself is always true.
        ((FlagReader) INSTANCE.get()).getClass();
        return true;
    }

    public static boolean isEnabled() {
        return ((FlagReader) INSTANCE.get()).isEnabled();
    }

    public static boolean isSecondaryEnabled() {
        return ((FlagReader) INSTANCE.get()).isSecondaryEnabled();
    }

    @Override
    public final Object get() {
        return (FlagReader) this.supplier.get();
    }
}
