/*
 * Callback interface that hands an AccountHelpFragment to its implementer through onContent.
 */
package com.minenex.client.account.callbacks;

public interface ContentListener {
    void onContent(AccountHelpFragment accountHelpFragment);
}
