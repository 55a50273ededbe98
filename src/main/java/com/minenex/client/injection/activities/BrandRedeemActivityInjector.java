/*
 * Contract with one method that takes a BrandRedeemActivity; implementers decide what that call
 * does.
 */
package com.minenex.client.injection.activities;

import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity;

public interface BrandRedeemActivityInjector {
    void injectBrandRedeemActivity(BrandRedeemActivity brandRedeemActivity);
}
