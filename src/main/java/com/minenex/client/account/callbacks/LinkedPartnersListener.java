/*
 * Callback interface that hands an AccountLinkedPartnersFragment to its implementer through
 * onLinkedPartners, one method.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountLinkedPartnersFragment;

public interface LinkedPartnersListener {

    void onLinkedPartners(AccountLinkedPartnersFragment accountLinkedPartnersFragment);

}
