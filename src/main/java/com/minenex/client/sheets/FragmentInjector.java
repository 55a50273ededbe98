/*
 * Declares one inject call that InjectableDialogFragment uses on itself.
 */
package com.minenex.client.sheets;

public interface FragmentInjector {
    void inject(DigitalReceiptBottomSheet digitalReceiptBottomSheet);
}
