/*
 * Declares how a DeleteAccountRequestReceivedSheet receives its injected members.
 */
package com.minenex.client.closeaccount;

public interface BottomSheetInjector {

    void injectHiltBottomSheet(DeleteAccountRequestReceivedSheet deleteAccountRequestReceivedSheet);
}
