/*
 * Bridges the context-available callback to the offer-redeem base. As soon as a Context is
 * available, it calls injectActivity, which injects only on its first run.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class OfferRedeemInjectListener implements OnContextAvailableListener {
  final OfferRedeemActivityBase activity;

  OfferRedeemInjectListener(OfferRedeemActivityBase offerRedeemActivityBase) {
    this.activity = offerRedeemActivityBase;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.injectActivity();
  }
}
