/*
 * Declares how a DeleteAccountSheet receives its injected members on attach.
 */
package com.minenex.client.closeaccount;

public interface FragmentInjector {

    void injectHiltFragment(DeleteAccountSheet deleteAccountSheet);
}
