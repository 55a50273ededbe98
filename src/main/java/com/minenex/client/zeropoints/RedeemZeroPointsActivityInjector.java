package com.minenex.client.zeropoints;

import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;

/**
 * Activity-level injection for RedeemZeroPointsActivity. AbstractComponent implements it.
 */
public interface RedeemZeroPointsActivityInjector {
    void injectRedeemZeroPointsActivity(RedeemZeroPointsActivity activity);
}
