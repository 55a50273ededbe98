/*
 * Static facade over one shared instance: each static getter fetches a ValueSnapshot from the
 * wrapped ValueSource and returns one of its values, with nothing cached in the facade.
 */
package com.minenex.client.measurement;

import com.minenex.client.supplier.ValueSource;
import com.minenex.client.supplier.ValueSources;

public final class FlagProvider3 implements ValueSource {
    private static FlagProvider3 INSTANCE = new FlagProvider3();
    /**
     * Source of the ValueSnapshot that every static getter reads, built once when the instance is
     * created.
     */
    private final ValueSource<ValueSnapshot> provider = ValueSources.of(new ValueSnapshotImpl());

    public static double getRatio() {
        return ((ValueSnapshot) INSTANCE.get()).getDoubleValue();
    }

    public static long getCounter() {
        return ((ValueSnapshot) INSTANCE.get()).getLongValue();
    }

    public static long getTimeout() {
        return ((ValueSnapshot) INSTANCE.get()).getTimestamp();
    }

    public static String getName() {
        return ((ValueSnapshot) INSTANCE.get()).getName();
    }

    public static boolean isEnabled() {
        return ((ValueSnapshot) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (ValueSnapshot) this.provider.get();
    }
}
