/*
 * Static entry point for two boolean flags, both read from one BooleanFlagSource. A
 * DefaultBooleanFlagSource is created when the class initializes and wrapped with
 * Suppliers.ofInstance; the static getters go through INSTANCE.get, which returns whatever that
 * supplier holds.
 */
package com.minenex.client.measurement;

import com.minenex.client.supplier.Supplier;
import com.minenex.client.supplier.Suppliers;

public final class LazyFlagsProvider implements Supplier {
    private static LazyFlagsProvider INSTANCE = new LazyFlagsProvider();
    private final Supplier<BooleanFlagSource> provider = Suppliers.ofInstance(new DefaultBooleanFlagSource());

    public static boolean isMeasurementEnabled() {
        return ((BooleanFlagSource) INSTANCE.get()).isMeasurementEnabled();
    }

    public static boolean isConsentEnabled() {
        return ((BooleanFlagSource) INSTANCE.get()).isConsentEnabled();
    }

    @Override
    public final Object get() {
        return (BooleanFlagSource) this.provider.get();
    }
}
