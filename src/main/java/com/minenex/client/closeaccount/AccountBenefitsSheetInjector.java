/*
 * Declares the single injection call used by AccountBenefitsSheetBase on attach.
 */
package com.minenex.client.closeaccount;

import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment;

public interface AccountBenefitsSheetInjector {

    void injectAccountBenefitsSheet(AccountBenefitsBottomSheetFragment accountBenefitsBottomSheetFragment);
}
