/*
 * Injection entry point that a component implements to supply a TbirdRedeemActivity's
 * dependencies.
 */
package com.minenex.client.injection;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdRedeemActivity;

public interface TbirdRedeemActivityInjector {
    void inject(TbirdRedeemActivity tbirdRedeemActivity);
}
