/*
 * Callback interface that hands an AccountFragment to its implementer through onAccountFragment.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;

public interface AccountFragmentListener {

    void onAccountFragment(AccountFragment accountFragment);

}
