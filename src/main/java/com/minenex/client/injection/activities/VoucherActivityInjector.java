/*
 * Contract with one method taking a VoucherActivity; implementers define the work done on it.
 */
package com.minenex.client.injection.activities;

import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity;

public interface VoucherActivityInjector {
    void injectVoucherActivity(VoucherActivity voucherActivity);
}
