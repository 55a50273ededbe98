/*
 * Contract that a component implements to inject dependencies into a TbirdAutoRedeemActivity.
 */
package com.minenex.client.injection;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdAutoRedeemActivity;

public interface TbirdAutoRedeemActivityInjector {
    void inject(TbirdAutoRedeemActivity tbirdAutoRedeemActivity);
}
