/*
 * Callback interface that hands a LogOutDialogFragment to its implementer through onResult.
 */
package com.minenex.client.account.callbacks;

public interface ResultListener {

    void onResult(LogOutDialogFragment logOutDialogFragment);

}
