/*
 * Declares one members-injection method for each of the four key tag steps, each typed to that
 * step's fragment so the matching Hilt base can pass itself in.
 */
package com.minenex.client.requestcard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagFindAddressFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSaveAddressFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepOneFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepTwoFragment;

/**
 * The key tag steps' Hilt bases cast their generated component to this type to inject themselves.
 */
public interface KeyTagFragmentInjector {
    void injectKeyTagStepOne(KeyTagStepOneFragment fragment);

    void injectKeyTagStepTwo(KeyTagStepTwoFragment fragment);

    /**
     * The find-address Hilt base calls this after casting itself to KeyTagFindAddressFragment.
     */
    void injectKeyTagFindAddress(KeyTagFindAddressFragment fragment);

    /**
     * The save-address Hilt base calls this in the same way.
     */
    void injectKeyTagSaveAddress(KeyTagSaveAddressFragment fragment);
}
