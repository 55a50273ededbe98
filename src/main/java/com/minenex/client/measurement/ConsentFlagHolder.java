/*
 * Static access point for consent flags: each static query reads the shared INSTANCE, whose get
 * returns the ConsentFlagProvider held by a supplier built from DefaultConsentFlags.
 */
package com.minenex.client.measurement;

import com.minenex.client.supplier.SupplierUtil;
import com.minenex.client.supplier.ValueSupplier;

public final class ConsentFlagHolder implements ValueSupplier {

    private static ConsentFlagHolder INSTANCE = new ConsentFlagHolder();

    private final ValueSupplier<ConsentFlagProvider> delegate = SupplierUtil.of(new DefaultConsentFlags());

    public static boolean isAlwaysEnabled() {
        ConsentFlagHolder holder = INSTANCE;
        ((ConsentFlagProvider) holder.get()).getClass();
        // The getClass call only makes a null provider fail with NullPointerException; the method
        // returns true whatever the provider reports.
        return true;
    }

    public static boolean isBundleFixEnabled() {
        final ConsentFlagHolder bf = INSTANCE;
        return ((ConsentFlagProvider) bf.get()).isBundleFixEnabled();
    }

    public static boolean isAdIdConsentEnabled() {
        final ConsentFlagHolder ic = INSTANCE;
        return ((ConsentFlagProvider) ic.get()).isEnabled();
    }

    public final Object get() {
        return (ConsentFlagProvider) this.delegate.get();
    }
}
