/*
 * Contract with one method taking a VoucherListActivity; implementers define what that call does.
 */
package com.minenex.client.injection.activities;

import alnolia.client.minenex.com.reward.presentation.ui.VoucherListActivity;

public interface VoucherListActivityInjector {
    void injectVoucherListActivity(VoucherListActivity voucherListActivity);
}
