/*
 * Serves as a process-wide singleton Flag source. Its static isEnabled reads the Flag that the
 * wrapped supplier returns, built on a MeasurementFlags3.
 */
package com.minenex.client.measurement;

import com.minenex.client.base.Supplier;
import com.minenex.client.base.Suppliers;

public final class FlagProvider2 implements Supplier {
    private static FlagProvider2 INSTANCE = new FlagProvider2();
    private final Supplier<Flag> supplier = Suppliers.ofInstance(new MeasurementFlags3());

    /**
     * Goes through get() on the shared INSTANCE, so the result is whatever the supplier yields at
     * call time.
     */
    public static boolean isEnabled() {
        return ((Flag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (Flag) this.supplier.get();
    }
}
