package com.minenex.client.zeropoints;

import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;

/**
 * Activity-level injection for VoucherZeroPointsActivity. AbstractComponent implements it.
 */
public interface VoucherZeroPointsActivityInjector {
    void injectVoucherZeroPointsActivity(VoucherZeroPointsActivity activity);
}
