/*
 * A process-wide singleton that supplies a fixed IncreaseParamLengthsFlag instance through a value
 * supplier; its static methods read that instance.
 */
package com.minenex.client.measurement;

public final class LazyInitState implements com.minenex.client.supplier.ValueSupplier {
    private static LazyInitState INSTANCE = new LazyInitState();
    private final com.minenex.client.supplier.ValueSupplier<Initializable2> delegate = com.minenex.client.supplier.ValueSuppliers.ofInstance(new IncreaseParamLengthsFlag());

    @Override
    public final Object get() {
        return (Initializable2) this.delegate.get();
    }

    /**
     * This only fetches the instance and calls getClass on it, which throws if it is null;
     * otherwise it returns true.
     */
    public static boolean checkInitialized() {
        ((Initializable2) INSTANCE.get()).getClass();
        return true;
    }

    public static boolean isInitialized() {
        return ((Initializable2) INSTANCE.get()).isInitialized();
    }
}
