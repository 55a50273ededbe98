/*
 * Injection entry point that InjectableBottomSheetDialog calls on its generated component, once,
 * when first attached.
 */
package com.minenex.client.account2;

import alnolia.client.minenex.com.account.presentation.ui.dialog.AccountLinkedPartnerDetailsBottomSheetDialog;

public interface AccountLinkedPartnerInjector {
    void injectDialog(AccountLinkedPartnerDetailsBottomSheetDialog accountLinkedPartnerDetailsBottomSheetDialog);
}
