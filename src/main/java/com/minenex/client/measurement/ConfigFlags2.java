/*
 * Serves as a process-wide holder whose memoized supplier creates one FeatureTrackingFlags on
 * first use; the static methods go through INSTANCE.get, and isEnabled reports that shared
 * Initializable's isInitialized state.
 */
package com.minenex.client.measurement;

public final class ConfigFlags2 implements com.minenex.client.common.ValueSupplier {
    private static ConfigFlags2 INSTANCE = new ConfigFlags2();
    private final com.minenex.client.common.ValueSupplier<Initializable> supplier = com.minenex.client.common.ValueSuppliers.memoize(new FeatureTrackingFlags());

    public static boolean isAvailable() {
        // Loads the flag source; the answer itself is always true.
        ((Initializable) INSTANCE.get()).getClass();
        return true;
    }

    public static boolean isEnabled() {
        return ((Initializable) INSTANCE.get()).isInitialized();
    }

    @Override
    public final Object get() {
        return (Initializable) this.supplier.get();
    }
}
